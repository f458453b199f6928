/*
 * Game state updater that asks the game state to sort its objects, passing the state itself as the
 * argument; one shared instance is reused.
 */
package com.telvorix.evolution.engine.action

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.MutableGameState

class SortObjectsGameStateUpdater private constructor(): GameStateUpdater {
    override fun updateGameState(gameState: MutableGameState) {
        gameState.sortObjects(gameState)
    }

    companion object {
        @Stable
        private val singleton = SortObjectsGameStateUpdater()
        @Stable
        operator fun invoke() = singleton
    }
}
