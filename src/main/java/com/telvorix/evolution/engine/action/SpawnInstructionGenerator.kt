package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Creature

/**
 * Creates a list of Game Objects to Spawn
 */
fun interface SpawnInstructionGenerator {
    /**
     * @param gameState Game State
     * @param model Model
     * @return the list of [SpawnInstruction] to spawn
     */
    fun generateSpawnInstructions(gameState: GameState, model: Creature): List<SpawnInstruction>
}
