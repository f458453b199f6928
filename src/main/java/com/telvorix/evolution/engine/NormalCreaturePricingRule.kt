/*
 * Prices a creature in energy as its per-second production times config multipliers. The result
 * grows with each prior purchase and is cut for low levels.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.rules.EnergyProductionList
import kotlin.math.min
import kotlin.math.pow

data class NormalCreaturePricingRule(
    private val creature: Creature,
    private val configParser: CreaturePriceConfigParser
) : PricingRule {
    override fun createPrice(gameState: GameState): List<Currency> {
        val priceConfig = configParser.parseConfig(gameState)
        val purchaseCount = gameState.history.getPurchaseCount(creature)
        return energyPrice(purchaseCount, creature, priceConfig)
    }

    companion object {
        private const val LOW_LEVEL_CREATURE_DISCOUNT = 0.1
    }

    private fun energyPrice(
        purchaseCount: Int,
        gameObjectModel: Creature,
        priceConfig: CreaturePriceData
    ): List<Currency> {


        val energyPerSecond = EnergyProductionList().currencyPerSecond(gameObjectModel)

        // purchaseCount + 1 - 1 equals purchaseCount, so count 0 gives multiplier 1. Each further
        // purchase multiplies the price by purchaseMultiplier again.
        val multiplier = priceConfig.purchaseMultiplier.pow(purchaseCount + 1 - 1).toFloat()
        val perSMultiplier = priceConfig.perSecondMultiplier * multiplier
        val priceMultiplier = priceConfig.priceMultiplier * perSMultiplier

        // Level times 0.1, capped at 1.0, so level 3 pays 30% and level 10 or above pays full
        // price.
        val creatureLevelDiscount = min(1.0,(gameObjectModel.level * LOW_LEVEL_CREATURE_DISCOUNT))

        return listOf((energyPerSecond * priceMultiplier) *  creatureLevelDiscount)
    }
}
