/*
 * Turns each AddEnergy action into an AddCurrency event scaled by the game state's energy
 * production multiplier and ignores every other action. Callers get one shared instance through
 * invoke().
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class AddGoldEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        // For example, energy 10 with a multiplier of 3 appends AddCurrency of 10 * 3. The list is
        // only appended to.
        when (action) {
            is GameAction.AddEnergy -> events.add(
                Event.AddCurrency(
                    action.energy * gameState.energyProductionMultiplier
                )
            )

            else -> return
        }
    }

    companion object {
        private val singleton = AddGoldEventGenerator()

        /**
         * Because the constructor is private, AddGoldEventGenerator() resolves here and returns
         * the same stateless instance.
         */
        operator fun invoke(): AddGoldEventGenerator = singleton
    }
}
