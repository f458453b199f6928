/*
 * Builds an UpgradeConfigParser for one tier, pairing that tier's incremental creature config with
 * that tier's default price data.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class IncrementalCreatureConfigParser private constructor() {
    companion object {
        operator fun invoke(tier: Tier) = UpgradeConfigParser(
            config = Config.IncrementalCreatureUpgrade(tier),
            defaultPriceData = IncrementalCreaturePriceData(tier)
        )
    }
}
