/*
 * World One advanced evolution of Microbe, gated by the MicrobeSpawner beat and priced with a
 * Claim() made without arguments.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld1Level1 private constructor() {

    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Beat.MicrobeSpawner,
            World.One,
            Creature.Microbe,
            Claim()
        )
    }
}
