package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class RemoveModelActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        // Only RemoveModel actions emit an event; all others add nothing.
        when (action) {
            is GameAction.RemoveModel -> events.add(Event.RemoveModel(action.model))
            else -> {}
        }
    }

    companion object {
        private val singleton = RemoveModelActionToEvent()

        /**
         * Every RemoveModelActionToEvent() call returns this one shared instance.
         */
        operator fun invoke(): RemoveModelActionToEvent = singleton
    }
}
