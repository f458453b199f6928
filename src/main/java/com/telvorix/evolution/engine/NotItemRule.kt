/*
 * Item rule that flips the wrapped rule's result, so Allowed becomes Denied and Denied becomes
 * Allowed.
 */
package com.telvorix.evolution.engine

data class NotItemRule(private val itemRule: ItemRule): ItemRule {
    override fun isAllowed(gameState: GameState): ItemRuleResult = when(itemRule.isAllowed(gameState)){
        ItemRuleResult.Allowed -> ItemRuleResult.Denied
        ItemRuleResult.Denied -> ItemRuleResult.Allowed
    }
}
