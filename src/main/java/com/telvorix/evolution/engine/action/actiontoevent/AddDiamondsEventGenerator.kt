/*
 * Turns GameAction.AddDiamonds into an Event.AddDiamonds with the same, unscaled diamond amount
 * and appends it; other actions are ignored.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class AddDiamondsEventGenerator : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.AddDiamonds) {
            events.add(Event.AddDiamonds(action.diamonds))
        }
    }
}
