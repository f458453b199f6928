/*
 * Builds a bonus spawn tier's config parser by pairing Config.BonusSpawn for that tier with the
 * tier's BonusSpawnPriceData pricing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class BonusSpawnConfigParser private constructor() {
    companion object {
        operator fun invoke(tier: Tier): GameConfigParser<UpgradePriceData> = UpgradeConfigParser(
            Config.BonusSpawn(tier),
            BonusSpawnPriceData(tier)
        )
    }
}
