/*
 * Writes a fixed EphemeralData value under a fixed key in the game state's ephemeral map,
 * replacing any earlier value stored under that key.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.MutableGameState

data class EphemeralGameStateUpdater(
    private val key: String,
    private val ephemeralData: EphemeralData,
) : GameStateUpdater {
    override fun updateGameState(gameState: MutableGameState) {
        gameState.ephemeralState[key] = ephemeralData
    }
}
