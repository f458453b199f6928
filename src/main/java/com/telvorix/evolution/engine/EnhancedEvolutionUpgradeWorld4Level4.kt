/*
 * Produces the fourth world-four entry by passing AngelShark's level, World.Four, Acanthodian and
 * Diamonds(30) to EnhancedEvolutionUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld4Level4 private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.AngelShark.level,
            World.Four,
            Creature.Acanthodian,
            Diamonds(30)
        )
    }
}
