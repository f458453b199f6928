/*
 * Shared single-instance handler that adds an AddCurrency event's energy to the wallet and ignores
 * other events. AddGoldEventHandler() returns that one instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class AddGoldEventHandler private constructor() : SingleEventHandler {

    companion object {
        private val singleton = AddGoldEventHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.AddCurrency) {
            gameState.wallet.add(event.energy)
        }
    }

}
