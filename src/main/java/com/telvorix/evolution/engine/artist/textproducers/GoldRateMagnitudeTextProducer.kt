/*
 * Supplies display text for the energy production rate, formatted with toFormattedMagnitude rather
 * than toFormattedString; the game object is ignored.
 */
package com.telvorix.evolution.engine.artist.textproducers

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.GameObject

class GoldRateMagnitudeTextProducer private constructor() : TextProduction {
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        return gameState.energyProductionRate.toFormattedMagnitude()
    }

    companion object {
        private val singleton = GoldRateMagnitudeTextProducer()
        /**
         * Calling the class name returns the single shared instance, which holds no state.
         */
        operator fun invoke() = singleton
    }
}
