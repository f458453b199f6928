/*
 * Wraps a GameAction.ActionGeneratorMessage in a matching event and appends it to the caller's
 * list. Every other action type adds nothing. The private constructor means invoking the class
 * name returns one shared instance.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class ActionGeneratorMessageToEvent private constructor() : ActionToEvent {

    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        if (action is GameAction.ActionGeneratorMessage) {
            events.add(Event.ActionGeneratorMessage(action))
        }
    }

    companion object {
        private val singleton = ActionGeneratorMessageToEvent()
        operator fun invoke() = singleton
    }
}
