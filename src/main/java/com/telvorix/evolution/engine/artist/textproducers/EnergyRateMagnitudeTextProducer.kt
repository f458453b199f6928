/*
 * Renders the current energy production rate as a formatted magnitude, caching the string so
 * formatting runs only when the rate changes.
 */
package com.telvorix.evolution.engine.artist.textproducers

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.GameObject

class EnergyRateMagnitudeTextProducer private constructor() : TextProduction {
    /**
     * The cache lives in the one shared instance, so every caller reads and updates the same last
     * rate and string.
     */
    var lastEnergy = Energy.ZERO
    var energyString = ""

    override fun createText(
        gameState: GameState,
        gameObject: GameObject
    ): String {
        val momentEnergy = gameState.energyProductionRate
        if (lastEnergy != momentEnergy) {
            energyString = momentEnergy.toFormattedMagnitude()
            lastEnergy = momentEnergy
        }
        return energyString
    }

    companion object {
        private val singleton = EnergyRateMagnitudeTextProducer()

        operator fun invoke() = singleton
    }
}
