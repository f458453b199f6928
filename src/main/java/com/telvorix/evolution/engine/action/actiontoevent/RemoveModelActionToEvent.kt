package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class RemoveModelActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        // Only RemoveObject actions emit an event, removing every object of that model; all others
        // add nothing.
        when (action) {
            is GameAction.RemoveObject -> events.add(Event.RemoveModel(action.gameObject.model))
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
