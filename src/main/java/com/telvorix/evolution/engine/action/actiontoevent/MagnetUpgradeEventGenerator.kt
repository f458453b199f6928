/*
 * Turns GameAction.Purchase.MagnetUpgrade into an Event.Purchase.MagnetUpgrade with the same price
 * and model; each construction creates a new instance.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class MagnetUpgradeEventGenerator : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Purchase.MagnetUpgrade) {
            events.add(Event.Purchase.MagnetUpgrade(action.price, action.model))
        }
    }
}
