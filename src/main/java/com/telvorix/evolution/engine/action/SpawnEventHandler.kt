/*
 * Handles purchase spawn events by having its spawner create objects for the event's model,
 * letting the event position each one and initialize the first, and only then adding them all to
 * the game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class SpawnEventHandler private constructor(): SingleEventHandler {

    private val gameObjectSpawner = GameObjectSpawner()

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Purchase.SpawnEvent) {
            val newObjects = gameObjectSpawner.createAndPlaceGameObject(
                industrialComplex,
                gameState,
                event.model
            )
            newObjects.forEach { event.objectPositioner.setPosition(gameState, it) }
            if (newObjects.isNotEmpty()) {
                // Only the first new object is initialized; with no objects this step is skipped
                // and addAll adds nothing.
                event.objectInitializer.initializeGameObject(
                    newObjects[0],
                    gameState,
                    industrialComplex
                )
            }
            gameState.addAll(newObjects)
        }
    }

    companion object {
        private val singleton = SpawnEventHandler()
        operator fun invoke(): SpawnEventHandler {
            return singleton
        }
    }
}
