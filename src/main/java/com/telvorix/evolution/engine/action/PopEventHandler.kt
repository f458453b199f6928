/*
 * Turns a pop event into one or more spawns and runs each through an internal SpawnEventHandler
 * straight away. A popped orb asks the spawn selector how many creatures come out, and each spawn
 * wraps a possibly swapped creature with its bonus. Any other popped object gives one box
 * orchestrator that carries the event's model. Nothing spawns unless modelToCreate is a Creature.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PopBonus

/**
 * Handles [Event.PopObject] events by spawning the models that come out of a popped orb or box.
 */
data class PopEventHandler(
    private val creatureSelector: IncrementalCreatureSelector = IncrementalCreatureSelector(),
    private val creatureSpawnSelector: CreatureSpawnSelector = CreatureSpawnSelector()
) : SingleEventHandler {

    /**
     * Each spawn event built in handleEvent is passed to this handler within the same call.
     */
    private val spawnEventHandler = SpawnEventHandler()

    private fun createSpawnModel(
        event: Event.PopObject,
        gameState: MutableGameState,
        suggestedModel: Creature,
        index: Int,
        creatureCount: Int,
    ): GameObjectModel {
        // The popped object's model, not modelToCreate, picks orb or box; in the box branch
        // suggestedModel, index and creatureCount go unused.
        return if (event.gameObject.model is Creature.Orb) {
            // The selector may swap the suggested creature; betterCreature is true only when it did.
            // The index is 1-based, e.g. the second of three spawns gets CreatureCount(2, 3).
            val creature = creatureSelector.selectCreature(gameState, suggestedModel)
            GameObjectModel.OrbPopOrchestrator(
                objectToRemove = event.gameObject,
                spawnInstructions = listOf(SpawnInstruction(creature, PopBonus(
                    betterCreature = creature != suggestedModel,
                    creatureCount = CreatureCount(index, creatureCount),
                )))
            )
        } else {
            GameObjectModel.BoxPopOrchestrator(
                objectToRemove = event.gameObject,
                modelToCreate = event.modelToCreate
            )
        }
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Any other event type is ignored.
        if (event is Event.PopObject) {
            // If the selector returns 3, the loop below runs for i = 1, 2 and 3, each with count
            // 3; a result of 0 or less gives an empty range, so nothing spawns.
            val spawnCount = if (event.gameObject.model is Creature.Orb) {
                creatureSpawnSelector.getNumberOfCreaturesSpawned(gameState)
            } else {
                1
            }
            (event.modelToCreate as? Creature)?.let { nextCreature ->
                (1..spawnCount).forEach { i ->
                    val newModel = createSpawnModel(event, gameState, nextCreature, i, spawnCount)
                    // Each iteration builds and handles its own event, so the creature selector
                    // runs once per spawn, in order.
                    val spawnEvent = Event.Purchase.SpawnEvent(
                        model = newModel,
                    )
                    spawnEventHandler.handleEvent(spawnEvent, gameState, industrialComplex)
                }
            }
        }
    }
}
