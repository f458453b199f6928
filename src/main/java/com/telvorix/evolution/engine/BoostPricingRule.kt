/*
 * Prices every boost at a single Ad currency whatever the game state; invoke returns one shared
 * instance.
 */
package com.telvorix.evolution.engine

class BoostPricingRule private constructor(): PricingRule {
    override fun createPrice(gameState: GameState): List<Currency> = listOf(Ad())
    companion object{
        private val singleton = BoostPricingRule()
        operator fun invoke() = singleton
    }
}
