/*
 * Sets the game state's energy production rate from an UpdateEnergyProductionRate event; other
 * events leave state untouched.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class UpdateEnergyProductionRateEventHandler(
) : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UpdateEnergyProductionRate) {
            gameState.energyProductionRate = event.energyProductionRate
        }
    }
}
