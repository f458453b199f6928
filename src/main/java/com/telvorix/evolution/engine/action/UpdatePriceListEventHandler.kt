/*
 * Replaces the game state's price list with the one carried by an UpdatePriceList event and
 * ignores other events.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class UpdatePriceListEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event !is Event.UpdatePriceList) return
        // The list is swapped in one assignment, not merged, so entries missing from the event's
        // list are gone afterwards.
        gameState.priceList = event.priceList
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = UpdatePriceListEventHandler()
    }
}
