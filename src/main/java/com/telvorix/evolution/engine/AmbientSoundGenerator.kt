/*
 * Turns a three-way add/remove trigger into ambient sound events. On Add it spawns a
 * SoundGameObjectModel wrapping a freshly generated sound, on Remove it emits a RemoveModel for
 * such a model, and on Nothing it returns no events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AddRemoveTriggerResult
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.SoundGameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class AmbientSoundGenerator(
    private val trigger: Trigger<AddRemoveTriggerResult>,
    private val soundGenerator: SoundGenerator
) : EventGenerator {
    /**
     * The trigger is queried once per call, so a call yields at most one event.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return when (trigger.shouldTrigger(gameTime, gameState)) {
            AddRemoveTriggerResult.Add -> {
                listOf(
                    Event.Purchase.SpawnEvent(
                        SoundGameObjectModel(
                            soundGenerator.generateSound(gameTime, gameState)
                        )
                    )
                )
            }

            // Removal calls generateSound again, building the model to remove from the current
            // time and state rather than keeping the one that was spawned.
            AddRemoveTriggerResult.Remove -> {
                listOf(
                    Event.RemoveModel(
                        SoundGameObjectModel(
                            soundGenerator.generateSound(gameTime, gameState)
                        )
                    )
                )
            }

            AddRemoveTriggerResult.Nothing -> emptyList()
        }
    }
}
