/*
 * Denies as soon as any wrapped rule denies and otherwise allows, so an empty rule list always
 * allows.
 */
package com.telvorix.evolution.engine

data class LogicalAndItemRule(
    private val itemRules: List<ItemRule>
) : ItemRule {
    override fun isAllowed(gameState: GameState): ItemRuleResult {
        return if (itemRules.any { it.isAllowed(gameState) == ItemRuleResult.Denied }) {
            ItemRuleResult.Denied
        } else {
            ItemRuleResult.Allowed
        }
    }
}
