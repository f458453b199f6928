/*
 * Supplies display text for the game's current energy production rate; the game object argument is
 * not read.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

class GoldRateTextProducer private constructor() : TextProduction {
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        return gameState.energyProductionRate.toFormattedString()
    }

    companion object {
        private val singleton = GoldRateTextProducer()
        /**
         * Because the constructor is private, calling the class name returns this one shared
         * instance.
         */
        operator fun invoke() = singleton
    }
}
