/*
 * Decides from the current game state whether a rule allows something.
 */
package com.telvorix.evolution.engine

interface ItemRule {
    fun isAllowed(gameState: GameState): ItemRuleResult
}
