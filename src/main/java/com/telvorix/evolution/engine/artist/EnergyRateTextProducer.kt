/*
 * Supplies the game's energy production rate as display text from one shared instance. It caches
 * the formatted string and reformats only when the rate differs from the last one seen.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

class EnergyRateTextProducer private constructor() : TextProduction {

    var lastEnergy = Energy.ZERO
    var energyString = "0"

    override fun createText(gameState: GameState, gameObject: GameObject): String {
        gameState.energyProductionRate.let { energy ->
            if (lastEnergy != energy) {
                // Unlike the wallet producers, the rate is formatted with an explicit digit count
                // of four.
                energyString = energy.toFormattedString(DIGITS)
                lastEnergy = energy
            }
        }
        return energyString
    }

    companion object {
        private const val DIGITS = 4
        private val singleton = EnergyRateTextProducer()
        operator fun invoke() = singleton
    }
}
