/*
 * Supplies the energy in the display wallet as text from one shared instance, formatting only when
 * the value changes.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

class EnergyTextProducer private constructor() : TextProduction {

    var lastEnergy = Energy.ZERO
    /**
     * The cached text; its initial "0" is returned while the energy stays zero.
     */
    var energy = "0"

    override fun createText(gameState: GameState, gameObject: GameObject): String {
        // Reads displayWallet rather than wallet, unlike the diamond producer.
        gameState.displayWallet.energy.let {
            if (lastEnergy != it) {
                energy = it.toFormattedString()
                lastEnergy = it
            }
        }
        return energy
    }

    companion object {
        private val singleton = EnergyTextProducer()
        operator fun invoke() = singleton
    }
}
