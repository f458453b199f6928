/*
 * Copies a remove warp power-up action's warp timer into one matching event. Other actions add
 * nothing, and each instance is built directly with no shared singleton.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class RemoveWarpPowerupEventGenerator: ActionToEvent {
    override fun createEvents(events: MutableList<Event> ,
                              gameState: GameState,
                              action: GameAction) {
        if(action !is GameAction.RemoveWarpPowerup) return
        events.add(Event.RemoveWarpPowerup(action.warpTimer))
    }
}
