/*
 * Wraps another ActionToEvent so that the wrapped events are added first. A purchase whose price
 * is not Free() then adds an analytics event holding a snapshot of the game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent

data class PurchaseActionToEvent(
    private val actionToEvent: ActionToEvent
) : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        actionToEvent.createEvents(events, gameState, action)
        if (action is GameAction.Purchase) {
            // An Ad price always qualifies, even when it equals Free(). A Free() price that is not
            // an Ad adds nothing.
            if (action.price != Free() || action.price is Ad) {
                events.add(Event.Analytics(GameStateSnapshot(gameState)))
            }
        }
    }
}
