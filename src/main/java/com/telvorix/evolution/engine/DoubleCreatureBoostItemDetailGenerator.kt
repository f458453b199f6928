/*
 * Supplies the fixed store description text and icon for the bonus creature boost through one
 * shared instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

class DoubleCreatureBoostItemDetailGenerator private constructor() : ItemDetailGenerator {
    /**
     * gameState is ignored, so every call returns an equal ItemDetail.
     */
    override fun createItemDetail(gameState: GameState) = ItemDetail(
        description = Description(Text(TextResource.BonusSpawnUpgrade)),
        bitmapRequest = BitmapRequest.StoreIconBonusCreatureUpgrade
    )

    companion object {
        // invoke hands out this instance instead of building new ones.
        private val singleton = DoubleCreatureBoostItemDetailGenerator()
        operator fun invoke() = singleton
    }
}
