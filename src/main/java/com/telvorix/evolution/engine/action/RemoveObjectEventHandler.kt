/*
 * Removes an object and its linked children from the game state when a remove-object event
 * arrives.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class RemoveObjectEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.RemoveObject) {
            gameState.removeObject(event.gameObject)
            // Only direct children are visited; this loop does not reach their own children.
            for(children in event.gameObject.linkedObjects.children){
                gameState.removeObject(children)
            }
        }
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = RemoveObjectEventHandler()
    }
}
