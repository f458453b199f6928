/*
 * Picks a single price for an upgrade from its current level and its configured price data, and
 * returns it as a one-element list.
 */
package com.telvorix.evolution.engine

import kotlin.math.pow

data class UpgradePricingRule(
    private val upgradeParser: UpgradeParser,
    private val gameConfigParser: GameConfigParser<UpgradePriceData>
) : PricingRule {
    override fun createPrice(gameState: GameState): List<Currency> {
        val upgradePriceData = gameConfigParser.parseConfig(gameState)
        val currentLevel = upgradeParser.parseUpgrades(gameState).level
        // The branches are checked in order, so with a maxLevel of 1, level 0 costs diamonds
        // rather than Claim. Between those cases the cost grows geometrically: with a multiple of
        // 1.5 at level 2, the cost is baseCost times 2.25.
        val price = when {
            currentLevel >= upgradePriceData.maxLevel -> Max()
            currentLevel == upgradePriceData.maxLevel - 1 -> Diamonds(DIAMOND_COST)
            currentLevel == 0 -> Claim()
            else -> {
                val cost = upgradePriceData.baseCost * upgradePriceData.multiple.pow(currentLevel)
                cost
            }
        }

        return listOf(price)
    }

    companion object {
        private const val DIAMOND_COST = 5L
    }
}
