/*
 * Renders the pop count stored in ephemeral game state under a key built from the object's home,
 * served through one shared instance.
 */
package com.telvorix.evolution.engine.artist.textproducers

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.GameObject

class AutoPopperCounterTextProducer private constructor() : TextProduction {

    override fun createText(
        gameState: GameState,
        gameObject: GameObject
    ): String {
        val key = EphemeralData.PopCount.key(gameObject.model.home)
        val count = gameState.ephemeralState[key]
        // A missing entry, or an item that is not a PopCount, renders as "0" rather than as empty
        // text.
        return (count?.ephemeralItem as? EphemeralData.PopCount)?.count?.toString() ?: "0"
    }

    companion object {
        private val singleton = AutoPopperCounterTextProducer()

        operator fun invoke() = singleton
    }
}
