/*
 * World One advanced evolution of Starfish for 8 diamonds, gated through the overload chosen by
 * AmetrineFox's level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld1Level3 private constructor() {

    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.AmetrineFox.level,
            World.One,
            Creature.Starfish,
            Diamonds(8)
        )
    }
}
