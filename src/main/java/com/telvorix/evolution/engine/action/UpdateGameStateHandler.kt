/*
 * Runs the updater carried by an UpdateGameState event against the mutable game state, so the
 * event supplies the changes itself; other events are ignored.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class UpdateGameStateHandler : SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event is Event.UpdateGameState) {
            event.gameStateUpdater.updateGameState(gameState)
        }
    }

    companion object {
        private val singleton = UpdateGameStateHandler()

        operator fun invoke(): UpdateGameStateHandler = singleton
    }
}
