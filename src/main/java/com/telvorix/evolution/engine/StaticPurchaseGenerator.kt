/*
 * Returns the purchase list given at construction on every call and ignores the game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction

data class StaticPurchaseGenerator(
    private val actions: List<GameAction.Purchase>
): PurchaseGenerator {
    override fun generatePurchases(gameState: GameState): List<GameAction.Purchase> = actions
}
