/*
 * Renders the game-wide energy production multiplier as a short label, served through one shared
 * instance.
 */
package com.telvorix.evolution.engine.artist.textproducers

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.GameObject

class EnergyMultiplierTextProducer private constructor() : TextProduction {

    override fun createText(
        gameState: GameState,
        gameObject: GameObject
    ): String {
        val multiplier = gameState.energyProductionMultiplier
        // Only a multiplier above 1 shows text: the value's own toString followed by X. A
        // multiplier of 1 or less yields an empty string.
        return if (multiplier > 1) {
            "${multiplier}X"
        } else ""
    }

    companion object {
        private val singleton = EnergyMultiplierTextProducer()

        operator fun invoke() = singleton
    }
}
