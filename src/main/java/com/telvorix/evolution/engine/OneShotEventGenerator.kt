/*
 * Passes the wrapped generator's events through on the first call only, then returns empty lists
 * and reports Complete.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class OneShotEventGenerator(private val eventGenerator: EventGenerator) : EventGenerator {
    private var oneShot = true

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return if (oneShot) {
            // Cleared before delegating, so the shot is spent even if the first call produces no
            // events.
            oneShot = false
            eventGenerator.generateEvents(gameTime, gameState)
        } else {
            emptyList()
        }
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        // Depends only on whether generateEvents has run, never on the wrapped generator's own
        // state.
        return if (oneShot) {
            EventGenerator.State.Active
        } else {
            EventGenerator.State.Complete
        }
    }
}
