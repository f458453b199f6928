/*
 * Builds the store detail for a sprite spawn time upgrade from two reads of the game state: the
 * tier's price config and the current upgrade info. The config supplies the description's format
 * argument and the level cap. The upgrade info supplies the current level shown in the progress.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class SpriteSpawnTimeItemDetailGenerator(
    private val upgradeParser: UpgradeParser,
    private val configParser: GameConfigParser<UpgradePriceData>
) : ItemDetailGenerator {
    /**
     * The level step is cut to an integer with toInt before formatting, so a step of 2.7 shows as
     * 2 and any step below 1 shows as 0.
     */
    override fun createItemDetail(gameState: GameState): ItemDetail {
        val config = configParser.parseConfig(gameState)
        val upgradeInfo = upgradeParser.parseUpgrades(gameState)
        return ItemDetail(
            description = Description(
                name = Text(resource = TextResource.SpriteTimeUpgrade),
                description = Text(
                    resource = TextResource.SpriteTimeUpgradeDescription,
                    formatArgs = listOf(
                        config.levelStep.toInt().toString()
                    )
                )
            ),
            bitmapRequest = BitmapRequest.StoreIconSprite,
            progress = UpgradeProgress(
                current = upgradeInfo.level,
                max = config.maxLevel
            )
        )
    }

    companion object {
        operator fun invoke(tier: Tier): ItemDetailGenerator {
            return SpriteSpawnTimeItemDetailGenerator(
                upgradeParser = SpriteSpawnTimeUpgradeParser(tier),
                configParser = SpriteSpawnTimeConfigParser(tier)
            )
        }
    }
}
