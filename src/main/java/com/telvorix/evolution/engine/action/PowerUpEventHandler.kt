/*
 * Stores purchased power-ups in the game state's map, keyed by power-up key, and ignores every
 * other event type.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class PowerUpEventHandler : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Purchase.PowerUpPurchase)
            // A second purchase with the same key replaces the earlier entry instead of stacking.
            gameState.powerUps[event.powerUp.key] = event.powerUp
    }
}
