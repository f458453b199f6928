/*
 * Adds the energy of an UpdateGoldDisplay event to the game state's display wallet, accumulating
 * rather than replacing; other events are ignored, and invoke returns one shared instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class UpdateGoldDisplayEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UpdateGoldDisplay) {
            gameState.displayWallet.add(event.energy)
        }
    }

    companion object {
        private val singleton = UpdateGoldDisplayEventHandler()
        operator fun invoke(): UpdateGoldDisplayEventHandler = singleton
    }
}
