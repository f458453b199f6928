/*
 * World One advanced evolution of Mitochondria for 5 diamonds, gated through the overload chosen
 * by SwiftFox's level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld1Level2 private constructor() {

    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.SwiftFox.level,
            World.One,
            Creature.Mitochondria,
            Diamonds(5)
        )
    }
}
