/*
 * Contract for steps that apply their change directly to mutable game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

interface GameStateUpdater {
    fun updateGameState(gameState: MutableGameState)
}
