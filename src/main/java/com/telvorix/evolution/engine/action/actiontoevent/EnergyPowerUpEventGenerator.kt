/*
 * Appends an Event.Purchase.EnergyPowerUp copying price, multiplier and duration from the matching
 * purchase action; every other action type leaves the list unchanged.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

/**
 * Singleton to generate events for a EnergyPowerUp purchase
 */
class EnergyPowerUpEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Purchase.EnergyPowerUp) {
            events.add(Event.Purchase.EnergyPowerUp(action.price, action.multiplier, action.duration))
        }
    }

    companion object {
        /**
         * invoke() makes EnergyPowerUpEventGenerator() return the single private instance.
         */
        operator fun invoke() = singleton
        private val singleton = EnergyPowerUpEventGenerator()
    }
}
