/*
 * Runs the save callback carried by a Save event against the live mutable game state and ignores
 * every other event type; one shared instance serves all callers.
 */
package com.telvorix.evolution.engine.action

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.MutableGameState

class SaveEventHandler private constructor(): SingleEventHandler {

    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event is Event.Save) {
            event.saveFunction.invoke(gameState)
        }
    }

    companion object {
        private val singleton = SaveEventHandler()
        @Stable
        operator fun invoke() = singleton
    }
}
