/*
 * Passes a pop action's game object and model through as a Pop event. Any other action returns
 * early without adding anything. Invoking the class name returns one shared instance.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class PopEventGenerator private constructor() : ActionToEvent {

    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        if (action !is GameAction.Pop) return
        events.add(Event.Pop(action.gameObject, action.model))
    }

    companion object {
        private val singleton = PopEventGenerator()
        operator fun invoke() = singleton
    }
}
