/*
 * Builds the UpgradeConfigParser for a tier's incremental creature upgrade, pairing
 * Config.IncrementalCreatureUpgrade with IncrementalCreaturePriceData for that same tier.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class BetterCreatureConfigParser private constructor() {
    companion object {
        operator fun invoke(tier: Tier): UpgradeConfigParser =
            UpgradeConfigParser(
                Config.IncrementalCreatureUpgrade(tier),
                IncrementalCreaturePriceData(tier),
            )
    }
}
