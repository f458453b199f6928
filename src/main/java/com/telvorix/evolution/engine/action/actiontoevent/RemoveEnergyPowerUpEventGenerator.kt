/*
 * Passes a remove energy power-up action's multiplier straight into one matching event. Other
 * actions add nothing. The constructor is public and there is no shared instance.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class RemoveEnergyPowerUpEventGenerator: ActionToEvent {
    override fun createEvents(events: MutableList<Event> ,
                              gameState: GameState,
                              action: GameAction) {
        if(action !is GameAction.RemoveEnergyPowerUp) return
        events.add(Event.RemoveEnergyPowerUp(action.multiplier))
    }
}
