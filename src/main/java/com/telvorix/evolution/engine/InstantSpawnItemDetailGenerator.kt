/*
 * Supplies the item detail for the instant-spawn boost. The detail holds a name text, a
 * description text with the argument "2", and the instant-spawn bitmap.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

class InstantSpawnItemDetailGenerator private constructor() : ItemDetailGenerator {
    /**
     * Ignores gameState, so every game state yields the same detail.
     */
    override fun createItemDetail(gameState: GameState): ItemDetail = generateItemDetail()

    companion object {
        // This is the single shared instance; because the constructor is private, invoke() is the
        // only way to obtain it.
        private val singleton = InstantSpawnItemDetailGenerator()

        fun generateItemDetail(): ItemDetail {
            val baseName = Text(TextResource.InstantSpawnName)
            val description = Text(TextResource.InstantSpawnDescription,
                listOf("2")
            )
            val descriptionPair = Description(baseName, description)
            return ItemDetail(descriptionPair, BitmapRequest.InstantSpawn)
        }

        operator fun invoke(): InstantSpawnItemDetailGenerator = singleton
    }
}
