/*
 * Turns GameActions into Events by letting each action append its own events.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState

class ActionToEventGenerator {

    private val events = mutableListOf<Event>()

    fun generateEvents(actions: List<GameAction>, gameState: GameState): List<Event> {
        events.clear()
        actions.forEach { gameAction ->
            if (gameAction is GameAction.NoGameAction) return@forEach
            gameAction.createEvents(events, gameState, gameAction)
        }
        // Returns the shared internal list, which the next call clears, so callers must copy it to
        // keep the results.
        return events
    }
}
