/*
 * Returns the spawner power-up's power truncated to a Long when present, so 1_000.0 gives 1000,
 * else timePerSpawn.
 */
package com.telvorix.evolution.engine

data class SpawnPowerUpTimeParser(
    private val timePerSpawn: Long,
): TimeParser {
    override fun getTotalTime(gameState: GameState): Long = when (val spawner =
        gameState.powerUps["spawner"]) {
        null -> timePerSpawn
        else -> spawner.power.toLong()
    }
}
