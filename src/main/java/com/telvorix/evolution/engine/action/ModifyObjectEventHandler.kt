/*
 * Applies a modify-object event by running the event's initializer on the mutable form of the
 * named object taken from the game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class ModifyObjectEventHandler private constructor(): SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if(event is Event.ModifyObject) {
            event.objectInitializer.initializeGameObject(gameState.getMutableObject(event.gameObject), gameState, industrialComplex)
        }
    }

    companion object {
        private val singleton = ModifyObjectEventHandler()
        /**
         * Calling ModifyObjectEventHandler() returns the one shared instance, since the private
         * constructor blocks creating others.
         */
        operator fun invoke() = singleton
    }
}
