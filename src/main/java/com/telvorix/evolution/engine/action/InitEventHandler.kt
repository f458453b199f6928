/*
 * Handles an Init event by turning each model it carries into a SpawnEvent and passing them, in
 * model order, to one shared SpawnEventHandler; any other event is ignored.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class InitEventHandler private constructor() : SingleEventHandler {

    private val spawnEventHandler = SpawnEventHandler()

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event !is Event.Init) return
        val spawnEvents = event.gameObjectModels.map {
            Event.Purchase.SpawnEvent(
                model = it
            )
        }
        spawnEvents.forEach {
            spawnEventHandler.handleEvent(it, gameState, industrialComplex)
        }
    }

    companion object {
        /**
         * InitEventHandler() always returns this one instance, so its SpawnEventHandler is reused
         * too.
         */
        private val singleton = InitEventHandler()
        operator fun invoke() = singleton
    }
}
