package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AddRemoveTriggerResult
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

/**
 * An EventGenerator that will create objects when the trigger returns Add
 * and remove them (RemoveObject) when the trigger returns Remove
 */
data class AddRemoveObjectsEventGenerator(
    val trigger: Trigger<AddRemoveTriggerResult>,
    val objects: List<GameObjectModel>
) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return when (trigger.shouldTrigger(gameTime, gameState)) {
            AddRemoveTriggerResult.Add -> {
                // Spawns one object per model, in list order. An empty model list spawns nothing.
                objects.map { Event.Purchase.SpawnEvent(it) }
            }
            AddRemoveTriggerResult.Remove -> {
                createRemoveEvents(gameState)
            }
            AddRemoveTriggerResult.Nothing -> {
                emptyList()
            }
        }
    }

    /**
     * Each model removes exactly one object, the first match in gameState.gameObjects. first
     * throws NoSuchElementException when no object has that model.
     */
    private fun createRemoveEvents(gameState: GameState) =
        objects.map { model ->
            // find the first object with the given model
            gameState.gameObjects.first { it.model == model }
        }.map {
            Event.RemoveObject(it)
        }
}
