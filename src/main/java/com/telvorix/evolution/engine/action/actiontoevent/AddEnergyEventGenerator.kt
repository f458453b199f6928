/*
 * Converts GameAction.AddEnergy into an Event.AddCurrency scaled by the game state's production
 * multiplier, through one shared instance.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class AddEnergyEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.AddEnergy) {
            // The multiplier is read when the event is built, e.g. 10 energy with a multiplier of
            // 3 yields 30.
            val energy = action.energy * gameState.energyProductionMultiplier
            events.add(Event.AddCurrency(energy))
        }
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = AddEnergyEventGenerator()
    }
}
