/*
 * Applies Event.AdjustEnergyProductionRate to the game state's energy production multiplier.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.MutableGameState

class AdjustEnergyProductionRateEventHandler private constructor() :
    SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event is Event.AdjustEnergyProductionRate) {
            val multiplier = event.multiplier
            // With config gold2x set to multiply_gold the boosts compound; otherwise a multiplier
            // of 1 is replaced and any other is summed. For example, current 2 with event 3 gives
            // 6 here but 5 below, while current 1 with event 3 gives 3 either way. A missing
            // gold2x entry takes the additive path.
            if ((gameState.config["gold2x"] as ConfigHolder?)?.value == "multiply_gold") {
                gameState.energyProductionMultiplier *= multiplier
            } else if (gameState.energyProductionMultiplier == 1) {
                gameState.energyProductionMultiplier = multiplier
            } else {
                gameState.energyProductionMultiplier += multiplier
            }
        }
    }

    companion object {
        private val singleton = AdjustEnergyProductionRateEventHandler()
        operator fun invoke() = singleton
    }
}
