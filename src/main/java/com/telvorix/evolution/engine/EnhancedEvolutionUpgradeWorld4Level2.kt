/*
 * Produces the second world-four entry by passing Hammerhead's level, World.Four, Mitochondria4
 * and Diamonds(16) to EnhancedEvolutionUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld4Level2 private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.Hammerhead.level,
            World.Four,
            Creature.Mitochondria4,
            Diamonds(16)
        )
    }
}
