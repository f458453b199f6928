/*
 * Produces the store entry for a spawner upgrade. The name and description text are both formatted
 * from the spawner's interval, and the entry uses the spawner store icon.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class SpawnerItemDetailGenerator(
    private val spawnerData: SpawnerInfo,
) : ItemDetailGenerator {
    override fun createItemDetail(gameState: GameState): ItemDetail {
        return ItemDetail(
            description = Description(
                Text(
                    resource = TextResource.SpawnerUpgradeName,
                    formatArgs = listOf(spawnerData.interval)
                ),
                Text(
                    resource = TextResource.SpawnerUpgradeDescription,
                    formatArgs = listOf(spawnerData.interval + 1, spawnerData.interval)
                )
            ),
            bitmapRequest = BitmapRequest.StoreIconSpawner
        )
    }
}
