/*
 * Gates a wrapped store item generator behind a rule: its items are returned only when the rule
 * yields Allowed, and otherwise the result is an empty list.
 */
package com.telvorix.evolution.engine

data class RuleStoreItemGenerator(
    private val rule: ItemRule,
    private val storeItemGenerator: StoreItemGenerator
) : StoreItemGenerator {
    override fun generateStoreItem(gameState: GameState): List<StoreItem> {
        return if (rule.isAllowed(gameState) == ItemRuleResult.Allowed) {
            storeItemGenerator.generateStoreItem(gameState)
        } else {
            emptyList()
        }
    }
}
