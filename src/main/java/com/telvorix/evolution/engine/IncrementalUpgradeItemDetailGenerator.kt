/*
 * Builds the item detail for an incremental upgrade. The description and bitmap both come from the
 * description generator, and the progress pairs the parsed current level with the config's
 * maxLevel.
 */
package com.telvorix.evolution.engine

data class IncrementalUpgradeItemDetailGenerator(
    private val upgradeParser: UpgradeParser,
    private val configParser: GameConfigParser<UpgradePriceData>,
    private val descriptionGenerator: DescriptionGenerator
) : ItemDetailGenerator {
    override fun createItemDetail(gameState: GameState): ItemDetail {
        val upgradePriceData = configParser.parseConfig(gameState)
        val upgradeInfo = upgradeParser.parseUpgrades(gameState)
        return ItemDetail(
            description = descriptionGenerator.createDescription(gameState),
            bitmapRequest = descriptionGenerator.bitmapRequest,
            progress = UpgradeProgress(upgradeInfo.level, upgradePriceData.maxLevel)
        )
    }

}
