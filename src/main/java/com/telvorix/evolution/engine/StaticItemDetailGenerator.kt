/*
 * Builds an item detail from fixed parts and never reads the game state. The title is Text of
 * titleText, and the body is Text of descriptionText with the model description's name as its only
 * argument. The art is the model's bitmapRequest.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class StaticItemDetailGenerator(
    private val model: GameObjectModel,
    private val titleText: TextResource,
    private val descriptionText: TextResource
) : ItemDetailGenerator {
    override fun createItemDetail(gameState: GameState): ItemDetail {
        val title = Text(titleText)
        val art = model.bitmapRequest
        val body = Text(descriptionText, listOf(model.description.name))

        val description = Description(
            name = title,
            description = body,
        )

        return ItemDetail(description, art)
    }
}
