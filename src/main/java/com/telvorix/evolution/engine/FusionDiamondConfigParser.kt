/*
 * Pairs the fusion diamond config for one tier with that tier's price data in an
 * UpgradeConfigParser. The private constructor leaves the companion invoke as the only way to call
 * it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class FusionDiamondConfigParser private constructor() {
    companion object {
        operator fun invoke(tier: Tier): UpgradeConfigParser {
            val config = Config.FusionDiamond(tier)
            val priceData = FusionDiamondPriceData(tier)
            return UpgradeConfigParser(config, priceData)
        }
    }
}
