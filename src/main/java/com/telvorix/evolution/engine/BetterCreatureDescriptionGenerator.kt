package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

import java.text.DecimalFormat

/**
 * Generate a [Description] associated with the better creature purchase.
 *
 * @property configParser Parser for the [UpgradePriceData] of the upgrade.
 * @property bitmapRequest Image shown with the description.
 */
internal data class BetterCreatureDescriptionGenerator(
    private val configParser: GameConfigParser<UpgradePriceData>,
    override val bitmapRequest: BitmapRequest,
) : DescriptionGenerator {

    override fun createDescription(gameState: GameState): Description {
        val upgradeData = configParser.parseConfig(gameState)

        val title = Text(TextResource.IncrementalCreatureUpgradeTitle)
        val body = Text(
            resource = TextResource.IncrementalCreatureUpgradeDescription,
            formatArgs = listOf(decimalFormat.format(upgradeData.levelStep * TO_PERCENT)),
        )
        return Description(
            name = title,
            description = body,
        )
    }

    /**
     * "0.##" keeps at most two decimals and drops trailing zeros, so 5.0 shows as "5"; 0.5 keeps
     * its leading zero.
     */
    private val decimalFormat = DecimalFormat("0.##")

    companion object {
        /**
         * Conversion factor for decimal to percent.
         */
        private const val TO_PERCENT = 100
    }
}
