/*
 * Builds the description generator for one sprite reward tier; only the config parser depends on
 * the tier.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class SpriteRewardDescriptionGenerator private constructor() {
    companion object {
        /**
         * The icon, title, description text and percentage formatter are the same for every tier.
         */
        operator fun invoke(tier: Tier): DescriptionGenerator =
            UpgradeDescriptionGenerator(
                configParser = SpriteRewardConfigParser(tier),
                descriptionData = DescriptionData(
                    bitmapRequest = BitmapRequest.StoreIconSprite,
                    titleText = TextResource.SpriteRewardUpgrade,
                    descriptionText = TextResource.SpriteRewardUpgradeDescription
                ),
                decimalFormater = PercentageDecimalFormatter()
            )
    }
}
