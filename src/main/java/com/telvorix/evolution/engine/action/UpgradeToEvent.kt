/*
 * Maps an Upgrade purchase action to an Upgrade purchase event with the same upgrade data and
 * price, and adds nothing for other actions. Each constructor call makes a new instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent

class UpgradeToEvent : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action !is GameAction.Purchase.Upgrade) return
        events += Event.Purchase.Upgrade(action.upgradeData, action.price)
    }
}
