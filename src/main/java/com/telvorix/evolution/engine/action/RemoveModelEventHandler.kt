/*
 * Removes every game object whose model matches the event's matcher; other events return at once.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class RemoveModelEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event !is Event.RemoveModel) {
            return
        }
        for (gameObject in gameState.gameObjects) {
            if (event.modelMatcher.matches(gameObject.model)) {
                gameState.removeObject(gameObject)
            }
        }
    }

    companion object {
        /**
         * Callers share one instance through invoke, since the handler keeps no state of its own.
         */
        operator fun invoke() = singleton
        private val singleton = RemoveModelEventHandler()
    }
}
