/*
 * Turns a save action into a save event carrying the action's function and appends it to the
 * caller's events list; every other action leaves the list untouched.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class SaveActionToEvent : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        when (action) {
            is GameAction.Save -> events.add(Event.Save(action.function))
            else -> { // no-op do nothing for other actions in this block
            }
        }
    }
}
