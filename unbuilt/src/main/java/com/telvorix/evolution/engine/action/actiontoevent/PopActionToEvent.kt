/*
 * Maps a pop action to a Pop event with the same game object and model and appends it to the given
 * list. Calling PopActionToEvent() returns one stateless shared instance.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class PopActionToEvent private constructor() : ActionToEvent {

    companion object {
        private val singleton = PopActionToEvent()

        operator fun invoke(): PopActionToEvent {
            return singleton
        }
    }

    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Pop) {
            events.add(Event.Pop(action.gameObject, action.model))
        }
    }
}
