/*
 * Turns a PricingRuleAction into a PricingRuleEvent with the same price list generator and appends
 * it to the caller's list. Other actions add nothing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent

object PricingRuleActionToEvent : ActionToEvent {

    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        if (action is GameAction.PricingRuleAction) {
            events.add(
                Event.PricingRuleEvent(action.priceListGenerator)
            )
        }
    }
}
