/*
 * Adds no events for any action, so the list stays exactly as it came in. The game state and the
 * action are never read.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class NullActionToEvent : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        // Intentionally does nothing.
    }
}
