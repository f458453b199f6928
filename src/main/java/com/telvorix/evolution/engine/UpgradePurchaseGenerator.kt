/*
 * Wraps the rule's price and the parsed upgrade data into a single Upgrade purchase.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction

data class UpgradePurchaseGenerator(
    private val pricingRule: PricingRule,
    private val upgradeParser: UpgradeDataParser
) : PurchaseGenerator {
    override fun generatePurchases(gameState: GameState): List<GameAction.Purchase> {
        // Only the first price is used, and an empty list from the pricing rule throws here.
        val price = pricingRule.createPrice(gameState)[0]
        val upgradeData = upgradeParser.parseUpgradeData(gameState)
        val upgrade = GameAction.Purchase.Upgrade(upgradeData, price)

        return listOf(upgrade)

    }
}
