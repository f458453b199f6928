/*
 * Produces the first world-four entry by passing Helicoprion's level, World.Four, Microbe4 and
 * Diamonds(10) to EnhancedEvolutionUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld4Level1 private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.Helicoprion.level,
            World.Four,
            Creature.Microbe4,
            Diamonds(10)
        )
    }
}
