/*
 * Passes a prebuilt event through unchanged: a GameAction.EventAction adds its wrapped event to
 * the list, and any other action adds nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class ActionEventGenerator : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.EventAction) {
            events.add(action.event)
        }
    }
}
