/*
 * Undoes an energy power-up by shrinking the game's energy production multiplier, with the
 * "gold2x" config value choosing whether to subtract or divide.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.MutableGameState
import kotlin.math.max

class RemoveEnergyPowerUpHandler private constructor() : SingleEventHandler {

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.RemoveEnergyPowerUp) {
            val multiplier = event.multiplier
            val config = gameState.config["gold2x"] as ConfigHolder?

            if (config?.value == "add_gold") {
                gameState.energyProductionMultiplier =
                    max(gameState.energyProductionMultiplier - multiplier, 1)
            } else {
                gameState.energyProductionMultiplier =
                    max(gameState.energyProductionMultiplier / multiplier, 1)
            }
        }
    }

    companion object {
        private val singleton = RemoveEnergyPowerUpHandler()

        operator fun invoke() = singleton
    }
}
