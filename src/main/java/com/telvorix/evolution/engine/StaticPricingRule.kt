/*
 * Prices any state with a one-element list that holds the fixed price.
 */
package com.telvorix.evolution.engine

data class StaticPricingRule(
    private val price: Currency
) : PricingRule {
    override fun createPrice(gameState: GameState): List<Currency> {
        return listOf(price)
    }
}
