/*
 * Produces the third world-four entry by passing WhaleShark's level, World.Four, Hagfish and
 * Diamonds(26) to EnhancedEvolutionUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld4Level3 private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.WhaleShark.level,
            World.Four,
            Creature.Hagfish,
            Diamonds(26)
        )
    }
}
