/*
 * Produces the "production/target" energy label and caches the string in one shared instance. It
 * rebuilds the string only when the base production rate differs from the last one seen, or when
 * no text has been built yet.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction

class EnergyBarTextProducer private constructor() : TextProduction {
    private var energyText = "0/0"

    private var lastBaseProduction = Energy.ZERO

    private var hasText = false

    // Formats the current production against the target of the current beat
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        // hasText forces the first call to build the text even when the rate equals Energy.ZERO,
        // the starting cached value.
        if (!hasText || lastBaseProduction != gameState.baseProductionRate) {
            lastBaseProduction = gameState.baseProductionRate
            hasText = true
            val target = gameState.beatsList.getCurrentBeat(gameState.baseProductionRate)
                .productionData.target
            // The target is looked up from the beat that matches the current rate, so a rate
            // change can also change the target shown.
            energyText = "${gameState.baseProductionRate.toFormattedString()}/${target.toFormattedString()}"
        }
        return energyText
    }
    companion object {
        private val singleton = EnergyBarTextProducer()

        operator fun invoke() = singleton
    }
}
