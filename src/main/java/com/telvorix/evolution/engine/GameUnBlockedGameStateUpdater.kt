/*
 * Game state updater that marks the game unblocked by setting the "game_blocked" ephemeral entry
 * to EphemeralData(0); invoke() always returns the same shared instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameStateUpdater

class GameUnBlockedGameStateUpdater private constructor(): GameStateUpdater {

    override fun updateGameState(gameState: MutableGameState) {
        gameState.ephemeralState["game_blocked"] = EphemeralData(0)
    }

    companion object {
        /**
         * Returns the shared instance.
         */
        operator fun invoke() = singleton
        private val singleton = GameUnBlockedGameStateUpdater()
    }
}
