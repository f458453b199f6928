/*
 * Renders the wallet's energy as a formatted magnitude, reformatting only when the value differs
 * from the last one seen.
 */
package com.telvorix.evolution.engine.artist.textproducers

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.GameObject

class MagnitudeTextProducer private constructor() : TextProduction {
    /**
     * Held by the single shared instance, so every object using this producer shares one cache.
     */
    private var lastEnergy: Energy = Energy.ZERO
    private var energyString = ""

    override fun createText(
        gameState: GameState,
        gameObject: GameObject
    ): String {
        val momentEnergy = gameState.wallet.energy
        // The inequality uses Energy's equals, so an equal value held in a distinct instance
        // reuses the cached string.
        if (lastEnergy != momentEnergy) {
            lastEnergy = momentEnergy
            energyString = momentEnergy.toFormattedMagnitude()
        }
        return energyString
    }

    companion object {
        private val singleton = MagnitudeTextProducer()

        operator fun invoke() = singleton
    }
}
