/*
 * Builds the UpgradeConfigParser for one sprite reward tier, pairing Config.SpriteReward(tier)
 * with SpriteRewardPriceData(tier) as the default price data.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class SpriteRewardConfigParser private constructor() {
    companion object{
        operator fun invoke(tier: Tier): UpgradeConfigParser {
            return UpgradeConfigParser(
                config = Config.SpriteReward(tier),
                defaultPriceData = SpriteRewardPriceData(tier)
            )
        }
    }
}
