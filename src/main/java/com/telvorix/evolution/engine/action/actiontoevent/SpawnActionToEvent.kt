/*
 * Converts a spawn purchase into a spawn event holding the generated model, the price and the
 * positioner. Energy-bearing models have their energy scaled by the game state's production
 * multiplier before the event is built. Other actions produce nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel

class SpawnActionToEvent : ActionToEvent {
    private fun createEvent(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction.Purchase.SpawnObjectAction
    ) {
        when (val model = action.modelGenerator.createModel()) {
            is EnergyGameObjectModel -> {
                // copy keeps the model's other fields and replaces only energy; for example,
                // energy 10 with a multiplier of 2 becomes 20.
                events.add(
                    Event.Purchase.SpawnEvent(
                        model = model.copy(energy = model.energy * gameState.energyProductionMultiplier),
                        cost = action.price,
                        objectPositioner = action.positioner
                    )
                )
            }

            else -> {
                events.add(
                    Event.Purchase.SpawnEvent(
                       action.modelGenerator.createModel(),
                        action.price,
                        action.positioner
                    )
                )
            }
        }
    }

    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        // Only SpawnObjectAction reaches createEvent; the smart cast hands it the narrowed type.
        when (action) {
            is GameAction.Purchase.SpawnObjectAction -> createEvent(events, gameState, action)
            else -> {
                //no op do nothing for other actions
            }
        }
    }
}
