package com.telvorix.evolution.engine

/**
 * Multiplies the prices of a pricing rule by the configured price multiplier
 */
internal data class CreaturePriceMultiplierPricingRule(
    private val configParser: CreaturePriceConfigParser,
    private val pricingRule: PricingRule
) : PricingRule {
    override fun createPrice(gameState: GameState): List<Currency> {
        // The multiplier is read from the config on every call, so a config change applies to the
        // next price.
        val priceMultiplier = configParser.parseConfig(gameState).priceMultiplier
        return pricingRule.createPrice(gameState).map { it.times(priceMultiplier.toDouble()) }
    }
}
