/*
 * Converts spawn-object purchase actions into spawn events that carry the model, spawn dimension,
 * initial animation type and price. Gold-coin models are copied with their gold scaled by the game
 * state's gold production multiplier. Other models pass through as they are, and other action
 * types add nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class SpawnEventGenerator : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        if (action !is GameAction.Purchase.SpawnObjectAction) return
        createEvent(events, gameState, action)
    }

    private fun createEvent(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction.Purchase.SpawnObjectAction
    ) {
        val spawnEvent = when (val model = action.objectModel) {
            is GameObjectModel.GoldCoin -> {
                // For example, a coin worth 10 with multiplier 3 spawns worth 30. Because copy
                // builds a new model, the action's own model keeps its original gold.
                val newGold = model.gold * gameState.goldProductionMultiplier
                val multipliedGold = model.copy(gold = newGold)
                Event.Purchase.SpawnEvent(
                    multipliedGold,
                    action.spawnDimension,
                    action.initialAnimationType,
                    action.price
                )
            }

            else -> Event.Purchase.SpawnEvent(
                action.objectModel,
                action.spawnDimension,
                action.initialAnimationType,
                action.price
            )
        }
        events.add(spawnEvent)
    }
}
