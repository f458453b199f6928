package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

object PricingRuleEventHandler : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UpdatePriceList) {
            // Replaces the price list outright, so the latest event wins.
            gameState.priceList = event.priceList
        }
    }
}
