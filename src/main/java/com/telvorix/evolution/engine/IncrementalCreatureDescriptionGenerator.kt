/*
 * Produces the incremental creature upgrade description by reading the tier's price data from the
 * config parser and inserting its level step, as a percentage, into the description text.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description
import java.text.DecimalFormat

data class IncrementalCreatureDescriptionGenerator(
    private val configParser: GameConfigParser<UpgradePriceData>,
    override val bitmapRequest: BitmapRequest
) : DescriptionGenerator {

    /**
     * This pattern drops trailing zeros and keeps at most two decimals, so a levelStep of 0.25
     * becomes "25" and 0.125 becomes "12.5".
     */
    private val decimalFormat = DecimalFormat("0.##")

    override fun createDescription(gameState: GameState): Description {
        val upgradePriceData = configParser.parseConfig(gameState)
        return Description(
            Text(TextResource.IncrementalCreatureUpgradeTitle),
            Text(
                TextResource.IncrementalCreatureUpgradeDescription,
                listOf(decimalFormat.format(upgradePriceData.levelStep * TO_PERCENT))
            )
        )
    }

    companion object {
        private const val TO_PERCENT = 100
    }
}
