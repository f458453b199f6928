/*
 * Decides whether a spawn is promoted from the suggested creature to its next creature. The chance
 * comes from the power of the spawn_level_up_chance upgrade. Promotion only happens if the next
 * creature exists as a Creature and has been reached by the best merge in history.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.UpgradeParser
import com.telvorix.evolution.engine.gameobject.Creature

data class BetterCreatureSelector(
    private val randomPercent: RandomPercent = RandomPercent(NormalGameObjectGenerator.RANDOM),
    private val upgradeParser: UpgradeParser = UpgradeParser("spawn_level_up_chance")
) {
    fun selectCreature(
        gameState: GameState,
        suggestedCreature: Creature
    ): Creature {
        val upgrades = upgradeParser.parseUpgrades(gameState)
        val chance = upgrades.power
        // The roll runs before the type check, so a roll is made even when there is no next
        // Creature.
        return if (randomPercent.roll(chance) && suggestedCreature.nextCreature is Creature) {
            // With a best merge of level 4, a next creature of level 5 is refused and the
            // suggested creature is kept.
            if (suggestedCreature.nextCreature.level <= gameState.history.bestMerge) {
                suggestedCreature.nextCreature
            } else {
                suggestedCreature
            }
        } else {
            suggestedCreature
        }
    }
}
