/*
 * Reacts to mission-complete events by spawning each reward model wrapped in a box. It builds a
 * spawn event per reward and passes it straight to its own spawn handler.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class MissionCompleteHandler private constructor() : SingleEventHandler {

    private val spawnEventHandler = SpawnEventHandler()

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Any other event type returns here without touching the game state.
        if (event !is Event.MissionComplete) return
        // Rewards are spawned in list order, and an empty list spawns nothing.
        event.rewards.forEach { model ->
            val spawnEvent = Event.Purchase.SpawnEvent(GameObjectModel.Box(model))
            spawnEventHandler.handleEvent(spawnEvent, gameState, industrialComplex)
        }
    }

    companion object {
        private val singleton = MissionCompleteHandler()
        operator fun invoke() = singleton
    }
}
