/*
 * Shared single-instance handler for BestMerge events. It wraps the event's merge model in an
 * UpdateMergeHistory event and passes that to the history's saveBestMerge. Other events are
 * ignored.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class BestMergeHandler private constructor() : SingleEventHandler {

    companion object {
        private val singleton = BestMergeHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.BestMerge) {
            gameState.history.saveBestMerge(Event.UpdateMergeHistory(event.mergeModel))
        }
    }
}
