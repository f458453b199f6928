/*
 * Replaces the game state's collisions with those carried by an UpdateCollisions event, ignoring
 * any other event; invoke hands out one shared instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class UpdateCollisionsEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UpdateCollisions) {
            gameState.collisions = event.collisions
        }
    }

    companion object {
        private val singleton = UpdateCollisionsEventHandler()
        operator fun invoke(): UpdateCollisionsEventHandler = singleton
    }
}
