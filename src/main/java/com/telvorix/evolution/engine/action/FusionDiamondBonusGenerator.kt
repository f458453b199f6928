/*
 * Decides on each call whether a fusion yields a bonus diamond, using the player's
 * diamond_merge_chance upgrade power as the odds of the roll.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.UpgradeParser
import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class FusionDiamondBonusGenerator(
    private val random: RandomPercent = RandomPercent(NormalGameObjectGenerator.RANDOM),
    private val upgradeParser: UpgradeParser = UpgradeParser("diamond_merge_chance")
) {
    fun generateBonus(gameState: GameState): GameObjectModel {
        val upgrades = upgradeParser.parseUpgrades(gameState)

        // The parsed upgrade power goes straight into the RandomPercent roll. Success gives a
        // reward of one diamond, and failure returns GameObjectModel.ERROR.
        return if (random.roll(upgrades.power)) {
            GameObjectModel.RewardDiamond(Diamonds(1))
        } else {
            GameObjectModel.ERROR
        }
    }
}
