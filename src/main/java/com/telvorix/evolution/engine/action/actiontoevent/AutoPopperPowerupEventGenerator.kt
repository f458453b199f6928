/*
 * Appends an Event.Purchase.AutoPopperPowerup copying the action's price and model, but only when
 * the action is that purchase; every other action leaves the list untouched.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

/**
 * Singleton to generate events for a AutoPopperPowerup purchase
 */
class AutoPopperPowerupEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Purchase.AutoPopperPowerup) {
            events.add(Event.Purchase.AutoPopperPowerup(action.price, action.model))
        }
    }

    companion object {
        /**
         * invoke() lets callers write AutoPopperPowerupEventGenerator() and still receive the
         * single private instance.
         */
        operator fun invoke() = singleton
        private val singleton = AutoPopperPowerupEventGenerator()
    }
}
