/*
 * Handles Event.AddDiamonds by adding its diamonds to the wallet and ignores every other event;
 * invoke() returns one shared instance instead of a new handler.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class AddDiamondsEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event is Event.AddDiamonds) {
            gameState.wallet.add(event.diamonds)
        }
    }

    companion object {
        private val singleton = AddDiamondsEventHandler()
        operator fun invoke() = singleton
    }
}
