/*
 * Passes each UpdateMergeHistory event whole to the game state's history through saveBestMerge;
 * any other event is ignored, and invoke returns one shared instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class UpdateMergeHistoryHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UpdateMergeHistory) {
            gameState.history.saveBestMerge(event)
        }
    }

    companion object {
        private val singleton = UpdateMergeHistoryHandler()
        operator fun invoke(): UpdateMergeHistoryHandler = singleton
    }
}
