/*
 * Resets the game state's ephemeral purchase history by overwriting the
 * "ephemeral_purchase_history" entry with an empty list. invoke always hands back the same shared
 * instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameStateUpdater

class ClearEphemeralPurchaseHistoryGameStateUpdater private constructor(): GameStateUpdater {
    override fun updateGameState(gameState: MutableGameState) {
        gameState.ephemeralState["ephemeral_purchase_history"] = EphemeralData(EMPTY_PURCHASE_HISTORY)
    }

    companion object {
        operator fun invoke() = singleton

        /**
         * One empty history object is reused by every update instead of being built each time.
         */
        private val EMPTY_PURCHASE_HISTORY = EphemeralData.EphemeralPurchaseHistory(emptyList())
        private val singleton = ClearEphemeralPurchaseHistoryGameStateUpdater()
    }
}
