/*
 * Shared single-instance handler that halves the energy production multiplier on every event it
 * receives, for example 4 becomes 2.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class RemoveGoldUpgradeHandler private constructor() : SingleEventHandler {

    companion object {
        private val singleton = RemoveGoldUpgradeHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        gameState.energyProductionMultiplier /= 2
    }

}
