/*
 * Copies the coin location and gold multiplier of a GameAction.MaximumGold into an
 * Event.MaximumGold and appends it; every other action type leaves the list unchanged.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

/**
 * Singleton to generate events for the [GameAction.MaximumGold] action
 */
class MaximumGoldActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.MaximumGold) {
            events.add(Event.MaximumGold(action.coinLocation, action.goldMultiplier))
        }
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = MaximumGoldActionToEvent()
    }
}
