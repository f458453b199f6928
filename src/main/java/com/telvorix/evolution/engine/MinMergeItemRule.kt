/*
 * Allows an item once the history's best merge reaches minMergeRequired; an equal count passes.
 */
package com.telvorix.evolution.engine

data class MinMergeItemRule(private val minMergeRequired: Int): ItemRule {
    override fun isAllowed(gameState: GameState): ItemRuleResult {
        return if (gameState.history.bestMerge >= minMergeRequired) ItemRuleResult.Allowed else ItemRuleResult.Denied
    }
}
