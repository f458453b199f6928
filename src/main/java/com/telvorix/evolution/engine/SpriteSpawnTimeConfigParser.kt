/*
 * Builds the upgrade config parser for a sprite spawn time tier from that tier's config entry,
 * with the tier's spawn time price data as its default.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class SpriteSpawnTimeConfigParser private constructor() {
    companion object {
        operator fun invoke(tier: Tier): UpgradeConfigParser = UpgradeConfigParser(
            config = Config.SpriteTime(tier),
            defaultPriceData = SpriteSpawnTimePriceData(tier)
        )
    }
}
