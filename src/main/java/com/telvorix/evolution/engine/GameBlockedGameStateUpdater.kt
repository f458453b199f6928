/*
 * Marks the game as blocked by writing the flag value 1 under the "game_blocked" ephemeral key.
 * The private constructor and invoke make every caller share one instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameStateUpdater

class GameBlockedGameStateUpdater private constructor() : GameStateUpdater {

    override fun updateGameState(gameState: MutableGameState) {
        // Any existing value under that key is overwritten.
        gameState.ephemeralState["game_blocked"] = EphemeralData(1)
    }

    companion object {
        operator fun invoke(): GameBlockedGameStateUpdater = singleton
        private val singleton = GameBlockedGameStateUpdater()
    }
}
