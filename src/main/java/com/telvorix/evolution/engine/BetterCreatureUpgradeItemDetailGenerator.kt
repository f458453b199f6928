/*
 * Builds the ItemDetail shown for one better-creature upgrade tier from three reads of the same
 * game state: the description, the config price data and the parsed upgrade level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Description

internal data class BetterCreatureUpgradeItemDetailGenerator(
    private val upgradeParser: UpgradeParser,
    private val configParser: GameConfigParser<UpgradePriceData>,
    private val descriptionGenerator: DescriptionGenerator,
) : ItemDetailGenerator {
    override fun createItemDetail(gameState: GameState): ItemDetail {
        val upgradePriceData = configParser.parseConfig(gameState)
        val upgradeMetaData = upgradeParser.parseUpgrades(gameState)
        val description = descriptionGenerator.createDescription(gameState)
        // Progress pairs the parsed current level with the config's maxLevel, and the bitmap is
        // taken from the description generator rather than from config.
        return ItemDetail(
            description = description,
            bitmapRequest = descriptionGenerator.bitmapRequest,
            progress = UpgradeProgress(
                current = upgradeMetaData.level,
                max = upgradePriceData.maxLevel,
            ),
        )
    }
}
