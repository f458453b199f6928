/*
 * Pairs a betterCreature flag, false by default, with a default CreatureCount.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.action.CreatureCount

data class PopBonus(
    val betterCreature: Boolean = false,
    val creatureCount: CreatureCount = CreatureCount()
)
