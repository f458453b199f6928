/*
 * Builds the description generator for a bonus spawn upgrade. The given config parser supplies the
 * values, the bitmap and bonus spawn text resources label it, and PercentageDecimalFormatter
 * formats the values.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class BonusSpawnDescriptionGenerator private constructor() {
    companion object {
        operator fun invoke(
            configParser: GameConfigParser<UpgradePriceData>,
            bitmapRequest: BitmapRequest
        ): DescriptionGenerator = UpgradeDescriptionGenerator(
            configParser,
            DescriptionData(
                bitmapRequest,
                TextResource.BonusSpawnUpgrade,
                TextResource.BonusSpawnUpgradeDescription
            ),
            PercentageDecimalFormatter()
        )
    }
}
