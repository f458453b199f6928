/*
 * Shared single-instance handler that doubles the game state's energy production multiplier.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class AdjustGoldProductionRateEventHandler private constructor() : SingleEventHandler {

    companion object {
        private val singleton = AdjustGoldProductionRateEventHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex,
    ) {
        // Runs for any event passed in, and repeated calls compound: a multiplier of 1 becomes 2,
        // then 4.
        gameState.energyProductionMultiplier *= 2
    }

}
