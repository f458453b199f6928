/*
 * Converts an EnergyPowerUp purchase action into the matching purchase event. It copies the price,
 * multiplier and duration across and leaves the list untouched for any other action. Callers get
 * the single shared instance via invoke().
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

/**
 * The class holds no state, so one instance can serve every caller.
 */
class GoldUpgradeEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        // Only EnergyPowerUp purchases emit an event, carrying that action's price; other actions
        // add nothing.
        when (action) {
            is GameAction.Purchase.EnergyPowerUp ->
                events.add(Event.Purchase.EnergyPowerUp(action.price, action.multiplier, action.duration))

            else -> return
        }
    }

    companion object {
        private val singleton = GoldUpgradeEventGenerator()

        /**
         * With the constructor private, GoldUpgradeEventGenerator() resolves to this operator.
         */
        operator fun invoke(): GoldUpgradeEventGenerator = singleton
    }
}
