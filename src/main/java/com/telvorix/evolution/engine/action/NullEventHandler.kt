/*
 * Event handler that ignores every event and leaves the game state untouched. Calling
 * NullEventHandler() returns one shared instance through invoke.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class NullEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex,
    ) = Unit

    companion object {
        private val singleton = NullEventHandler()

        operator fun invoke(): NullEventHandler = singleton
    }
}
