/*
 * Turns a pop of a container object into a one-element list holding a single spawn event that
 * wraps an orchestrator. If the removed object's model is an orb and the model to create is a
 * creature, spawn instructions are computed right away from the current game state. Otherwise a
 * box orchestrator receives the removed object and the raw model. The default instruction
 * generator is BaseSpawnInstructionGenerator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class PopEventGenerator(
    private val objectToRemove: GameObject,
    private val modelToCreate: GameObjectModel,
    private val spawnInstructionGenerator: SpawnInstructionGenerator = BaseSpawnInstructionGenerator()
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Both checks must hold, so an orb holding a non-creature model takes the box path.
        return if (objectToRemove.model is Creature.Orb && modelToCreate is Creature) {
            listOf(
                Event.Purchase.SpawnEvent(
                    GameObjectModel.OrbPopOrchestrator(
                        objectToRemove,
                        spawnInstructionGenerator.generateSpawnInstructions(gameState, modelToCreate)
                    )
                )
            )
        } else listOf(
            Event.Purchase.SpawnEvent(
                GameObjectModel.BoxPopOrchestrator(
                    objectToRemove,
                    modelToCreate
                )
            )
        )
    }
}
