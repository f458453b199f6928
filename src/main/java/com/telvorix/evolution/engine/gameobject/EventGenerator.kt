/*
 * Defines a source of events computed from game time and game state, with a two-value state.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.time.GameTime

interface EventGenerator {
    sealed class State {
        object Active : State()

        object Complete : State()
    }
    fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event>

    /**
     * This default ignores both arguments and always returns Active, so an implementer that does
     * not override it never reports Complete.
     */
    fun getState (gameTime: GameTime, gameState: GameState): State {
        return State.Active
    }
}
