/*
 * Drops the power-up entry for the event's key from the game state. Unlike the handlers beside it,
 * this one has a public constructor rather than a shared instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class RemovePowerUpEventHandler : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        when (event) {
            is Event.RemovePowerUp -> {
                gameState.powerUps.remove(event.key)
            }

            else -> {}
        }
    }
}
