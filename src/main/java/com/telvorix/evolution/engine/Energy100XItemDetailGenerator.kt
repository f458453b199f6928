/*
 * Builds the fixed item detail for the 100× energy boost from a title and a description text
 * resource plus its bitmap.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

class Energy100XItemDetailGenerator private constructor() : ItemDetailGenerator {
    companion object {
        private val singleton = Energy100XItemDetailGenerator()
        operator fun invoke() = singleton
    }

    /**
     * gameState is ignored, and each call returns a new ItemDetail with the same content.
     */
    override fun createItemDetail(gameState: GameState): ItemDetail {
        val title = Text(TextResource.Energy100XName)
        val description = Text(TextResource.Energy100XDescription)
        return ItemDetail(Description(title, description), BitmapRequest.Energy100X)
    }
}
