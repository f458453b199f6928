/*
 * Handles Event.AddCurrency by adding its energy to the wallet and ignores every other event;
 * invoke() returns one shared instance instead of a new handler.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class AddCurrencyEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event is Event.AddCurrency) {
            gameState.wallet.add(event.energy)
        }
    }

    companion object {
        private val singleton = AddCurrencyEventHandler()
        operator fun invoke() = singleton
    }
}
