/*
 * Merges an UpdateConfig event's entries into the game state's config, so keys in the event
 * overwrite existing values and all other keys are kept.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class UpdateConfigEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UpdateConfig) {
            gameState.config.putAll(event.config)
        }
    }

    companion object {
        private val singelton = UpdateConfigEventHandler()
        operator fun invoke(): UpdateConfigEventHandler = singelton
    }
}
