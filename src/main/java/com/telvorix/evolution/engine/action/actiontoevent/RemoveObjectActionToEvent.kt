/*
 * Turns a remove object action into one remove event for the same game object. Any other action
 * adds nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class RemoveObjectActionToEvent private constructor(
) : ActionToEvent {
    override fun createEvents(events: MutableList<Event> ,
                              gameState: GameState,
                              action: GameAction) {
        if (action !is GameAction.RemoveObject) return
        events.add(Event.RemoveObject(action.gameObject))
    }
    companion object {
        /**
         * The constructor is private, so every caller shares this one instance.
         */
        operator fun invoke():RemoveObjectActionToEvent = singleton
        private val singleton = RemoveObjectActionToEvent()
    }
}
