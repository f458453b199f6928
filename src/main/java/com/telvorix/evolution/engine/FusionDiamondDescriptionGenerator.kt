/*
 * Builds the store description for one fusion diamond upgrade tier. It combines that tier's config
 * parser, the store icon, the title and description texts, and a percentage formatter into an
 * UpgradeDescriptionGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class FusionDiamondDescriptionGenerator private constructor() {
    companion object {
        operator fun invoke(tier: Tier): DescriptionGenerator {
            return UpgradeDescriptionGenerator(
                FusionDiamondConfigParser(tier),
                DescriptionData(
                    BitmapRequest.StoreIconFusionDiamondUpgrade,
                    TextResource.FusionDiamondUpgradeTitle,
                    TextResource.FusionDiamondUpgradeDescription
                ),
                PercentageDecimalFormatter()
            )
        }
    }
}
