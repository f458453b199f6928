/*
 * Builds an upgrade's store description: a fixed title, plus a description text formatted with the
 * upgrade's level step read from config.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class UpgradeDescriptionGenerator(
    private val configParser: GameConfigParser<UpgradePriceData>,
    private val descriptionData: DescriptionData,
    private val decimalFormater: DecimalFormater,
) : DescriptionGenerator {
    override val bitmapRequest: BitmapRequest = descriptionData.bitmapRequest

    override fun createDescription(gameState: GameState): Description {
        // The config is parsed on every call with the current game state and not cached. Its
        // levelStep, after decimal formatting, becomes the only format argument.
        val upgradeData = configParser.parseConfig(gameState)

        return Description(
            name = Text(resource = descriptionData.titleText),
            description = Text(
                resource = descriptionData.descriptionText,
                formatArgs = listOf(decimalFormater.formatDecimal(upgradeData.levelStep))
            )
        )
    }
}
