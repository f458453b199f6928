/*
 * World One advanced evolution of Fish for 12 diamonds, gated through the overload chosen by
 * CircuitFox's level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld1Level4 private constructor() {

    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.CircuitFox.level,
            World.One,
            Creature.Fish,
            Diamonds(12)
        )
    }
}
