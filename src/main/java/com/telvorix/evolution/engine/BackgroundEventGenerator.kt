/*
 * Converts the trigger's result for a given time and game state into events for a fixed set of
 * models: Add yields one spawn event per model, Remove yields one removal event per model, and
 * Nothing yields an empty list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.BackgroundTriggerResult
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class BackgroundEventGenerator(
    val trigger: Trigger<BackgroundTriggerResult>,
    val gameObjectModels: List<GameObjectModel>
) : EventGenerator {

    override fun generateEvents(time: GameTime, gameState: GameState): List<Event> {
        return when (trigger.shouldTrigger(time, gameState)) {
            BackgroundTriggerResult.Add -> {
                gameObjectModels.map {
                    Event.Purchase.SpawnEvent(it)
                }
            }
            BackgroundTriggerResult.Remove -> createRemoveEvents(gameState)
            BackgroundTriggerResult.Nothing -> emptyList()
        }
    }

    private fun createRemoveEvents(gameState: GameState): List<Event> {
        // For each model this removes the first live object built from it; first throws when none
        // matches, so a Remove result needs every listed model already present.
        return gameObjectModels.map { model ->
            Event.RemoveObject(gameState.gameObjects.first { it.model == model })
        }
    }
}
