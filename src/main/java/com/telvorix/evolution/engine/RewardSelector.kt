/*
 * Picks a reward index, 0 or 1, from a random roll shifted by the parsed upgrade power.
 */
package com.telvorix.evolution.engine

import kotlin.random.Random

data class RewardSelector(
    private val random: Random = NormalGameObjectGenerator.RANDOM,
    private val upgradeParser: UpgradeParser
) {
    fun chooseReward(gameState: GameState): Int {
        val upgrades = upgradeParser.parseUpgrades(gameState)
        val rewardRoll = random.nextDouble()
        // Example: power 0.3 with roll 0.8 sums to 1.1, giving 1, while roll 0.6 sums to 0.9,
        // giving 0.
        return if (upgrades.power + rewardRoll >1.0) 1 else 0
    }
}
