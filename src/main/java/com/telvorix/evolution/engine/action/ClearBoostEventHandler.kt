/*
 * Shared singleton handler that, for any event it gets, deletes the "boost" entry from the game
 * state's ephemeral state. It ignores both the event and the industrial complex.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class ClearBoostEventHandler private constructor() : SingleEventHandler {
    companion object {
        private val singleton = ClearBoostEventHandler()
        operator fun invoke(): ClearBoostEventHandler {
            return singleton
        }
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex,
    ) {
        gameState.ephemeralState.remove("boost")
    }
}
