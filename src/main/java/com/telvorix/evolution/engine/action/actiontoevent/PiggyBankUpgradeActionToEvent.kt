/*
 * On a piggy bank upgrade purchase, adds one bank upgrade event that carries the action's price
 * and model. Other actions add nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class PiggyBankUpgradeActionToEvent private constructor(
) : ActionToEvent{
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action !is GameAction.Purchase.PiggyBankUpgrade) return
        events.add(Event.Purchase.BankUpgrade(action.price, action.model))
    }

    companion object{
        /**
         * The constructor is private, so this returns the one shared instance.
         */
        operator fun invoke() = singleton

        private val singleton = PiggyBankUpgradeActionToEvent()
    }
}
