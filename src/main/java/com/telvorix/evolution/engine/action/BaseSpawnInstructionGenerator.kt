/*
 * Builds one spawn instruction for each creature that CreatureSpawnSelector says to spawn. Each
 * instruction's pop bonus records whether BetterCreatureSelector picked a different creature and
 * where the instruction sits in the batch.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.PopBonus

data class BaseSpawnInstructionGenerator(
    private val creatureSpawnSelector: CreatureSpawnSelector = CreatureSpawnSelector(),
    private val betterCreatureSelector: BetterCreatureSelector = BetterCreatureSelector()
) : SpawnInstructionGenerator {

    override fun generateSpawnInstructions(gameState: GameState, model: Creature): List<SpawnInstruction> {
        val count = creatureSpawnSelector.getNumberOfCreaturesSpawned(gameState)
        // A count of zero or less makes the range empty and returns no instructions. Selection
        // runs once per instruction, so each can differ.
        return (1..count).map {
            val creature = betterCreatureSelector.selectCreature(gameState, model)
            SpawnInstruction(
                model = model,
                popBonus = PopBonus(
                    betterCreature = creature != model,
                    creatureCount = CreatureCount(it, count)
                )
            )
        }
    }
}
