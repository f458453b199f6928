/*
 * Handles the more-gold event by crediting the wallet with an amount derived from the best
 * creature gold figure for the current game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.PriceListGenerator

class MoreGoldEventHandler private constructor(): SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if(event is Event.MoreGold) {
            val energy: Energy = PriceListGenerator.bestCreatureGold(gameState)
            // The figure is multiplied by 3600 before it is added, so a figure of 2 credits 7200.
            gameState.wallet.add(energy * 3600L)
        }
    }

    companion object {
        private val singleton = MoreGoldEventHandler()
        operator fun invoke() = singleton
    }
}
