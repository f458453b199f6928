/*
 * Picks which creature to spawn and may move the suggested one up a single step on a successful
 * chance roll.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.UpgradeParser
import com.telvorix.evolution.engine.gameobject.Creature

data class IncrementalCreatureSelector(
    private val randomPercent: RandomPercent = RandomPercent(NormalGameObjectGenerator.RANDOM),
    private val upgradeParser: UpgradeParser = UpgradeParser("spawn_level_up_chance")
){

    /**
     * The chance is the spawn_level_up_chance upgrade power. The step is taken only when the roll
     * succeeds, a next Creature exists, and the best merge is at least its level; otherwise the
     * suggestion is returned.
     */
    fun selectCreature(gameState: GameState, suggestedCreature: Creature): Creature {
        val chance = upgradeParser.parseUpgrades(gameState).power
        if (randomPercent.roll(chance)) {
            if (suggestedCreature.nextCreature is Creature) {
                val creature = suggestedCreature.nextCreature as Creature
                if (gameState.history.bestMerge >= creature.level) {
                    return creature
                }
            }
        }
        return suggestedCreature
    }
}
