/*
 * Combines several pricing rules into one by concatenating each rule's currencies in list order.
 */
package com.telvorix.evolution.engine

data class MergePricingRule(private val rules: List<PricingRule>): PricingRule {
    override fun createPrice(gameState: GameState): List<Currency> {
        return rules.map { it.createPrice(gameState) }.flatten()
    }
}
