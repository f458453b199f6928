/*
 * Turns a restore action into one restore event, passing on the saved game state, the time since
 * the save and the completion callback unchanged. Other actions add nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class RestoreActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event> ,
                              gameState: GameState,
                              action: GameAction) {
        if (action !is GameAction.Restore) return
        events.add(Event.Restore(action.gameStateSave, action.timeSinceSave, action.onComleteCallback))
    }

    companion object {
        /**
         * Returns the one shared instance, because the constructor is private.
         */
        operator fun invoke():RestoreActionToEvent  = singleton

        private val singleton = RestoreActionToEvent()
    }
}
