/*
 * Decides whether a spawn yields one creature or two.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.UpgradeParser

data class CreatureSpawnSelector(
    private val randomPercent: RandomPercent,
    private val configParser: UpgradeParser
) {

    /**
     * An active "creature_spawn" power-up always gives 2. Otherwise a percent roll against the
     * parsed upgrade power decides between 2 and 1. Because the check short-circuits, no roll is
     * made while the power-up is active.
     */
    fun getNumberOfCreaturesSpawned(gameState: GameState): Int {
        val configParams = configParser.parseUpgrades(gameState)
        return when {
            gameState.powerUps["creature_spawn"] != null ||
                randomPercent.roll(configParams.power) -> BONUS_CREATURE

            else -> NORMAL_CREATURE
        }
    }

    companion object {
        private const val BONUS_CREATURE = 2
        private const val NORMAL_CREATURE = 1

        /**
         * Uses the shared NormalGameObjectGenerator.RANDOM source, so spawn rolls share its random
         * sequence.
         */
        operator fun invoke(): CreatureSpawnSelector {
            return CreatureSpawnSelector(
                RandomPercent(NormalGameObjectGenerator.RANDOM),
                CreatureSpawnCountConfigParser()
            )
        }
    }
}
