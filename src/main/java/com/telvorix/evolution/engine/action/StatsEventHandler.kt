/*
 * Records every event it receives in the game state's history, whatever its type.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class StatsEventHandler private constructor() : SingleEventHandler {

    companion object {
        private val singleton = StatsEventHandler()
        /**
         * Calling StatsEventHandler() returns this one shared instance rather than constructing a
         * new handler.
         */
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        gameState.history.saveEvent(event)
    }
}
