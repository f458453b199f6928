/*
 * Builds the store name, description and icon for a magnet offer, picking the description text
 * from the item level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class MagnetItemDetailGenerator(private val magnetData: MagnetData)
    : ItemDetailGenerator {
    override fun createItemDetail(gameState: GameState): ItemDetail {
        // At level One the description gets the fixed argument 1. Higher levels get seconds and
        // seconds minus 1, so an interval of 5000 gives 5 and 4, and the name also gets 5.
        val description = if(magnetData.itemLevel == ItemLevel.One)
            Text(TextResource.MagnetDescription,
                listOf(1)
            )
            else Text(TextResource.MagnetDescriptionUpgrade,
            listOf(magnetData.seconds, magnetData.seconds-1))
        return ItemDetail(
            Description(
                Text(TextResource.MagnetName,
                    listOf(magnetData.seconds.toInt()),
                ),
                description
            ),
            BitmapRequest.StoreIconMagnet
        )
    }
}
