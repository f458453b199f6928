package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class SpriteRewardDescriptionGenerator private constructor() {
    companion object {
        /**
         * Each call builds a new generator for the given tier, with the upgrade value formatted as
         * a percentage.
         */
        operator fun invoke(tier: Tier): DescriptionGenerator =
            UpgradeDescriptionGenerator(
                config = SpriteRewardConfigParser(tier),
                descriptionData = DescriptionData(
                    bitmapRequest = BitmapRequest.StoreIconSprite,
                    title = TextResource.SpriteRewardUpgrade,
                    description = TextResource.SpriteRewardUpgradeDescription
                ),
                formatter = PercentageDecimalFormatter()
            )
    }
}
