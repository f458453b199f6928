/*
 * Supplies the item detail for the alien helper by pairing its name and description texts with the
 * AlienHelper bitmap request.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

/**
 * Creates an ItemDetail for the AlienHelper
 */
class AlienHelperItemDetailGenerator private constructor() : ItemDetailGenerator {
    companion object {
        /**
         * invoke() always hands back the one instance created in this companion.
         */
        operator fun invoke() = singleton
        private val singleton = AlienHelperItemDetailGenerator()
    }

    override fun createItemDetail(gameState: GameState): ItemDetail {
        val title = Text(TextResource.AlienHelperName)
        val description = Text(TextResource.AlienHelperDescription)
        return ItemDetail(
            Description(title, description),
            BitmapRequest.AlienHelper
        )
    }
}
