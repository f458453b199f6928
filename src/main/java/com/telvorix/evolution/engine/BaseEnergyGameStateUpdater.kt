/*
 * Writes a precomputed energy value into the mutable game state's base production rate when
 * applied.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameStateUpdater

data class BaseEnergyGameStateUpdater(private val energy: Energy) : GameStateUpdater {
    override fun updateGameState(gameState: MutableGameState) {
        gameState.baseProductionRate = energy
    }
}
