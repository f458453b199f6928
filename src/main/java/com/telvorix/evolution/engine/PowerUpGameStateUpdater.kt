/*
 * Stores a power-up in the game state's powerUps under its key, so one with the same key replaces
 * it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameStateUpdater
import com.telvorix.evolution.engine.action.PowerUp

data class PowerUpGameStateUpdater(private val powerUp: PowerUp) : GameStateUpdater {
    override fun updateGameState(gameState: MutableGameState) {
        gameState.powerUps[powerUp.key] = powerUp
    }
}
