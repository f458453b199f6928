/*
 * Translates a more-gold purchase action into a more-gold event appended to the shared event list.
 * Any other action adds nothing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent

class MoreGoldActionToEvent private constructor(): ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if(action is GameAction.Purchase.MoreGold) {
            events.add(Event.MoreGold)
        }
    }

    companion object {
        private val singleton = MoreGoldActionToEvent()
        /**
         * Calling MoreGoldActionToEvent() returns the single shared instance.
         */
        operator fun invoke() = singleton
    }
}
