/*
 * Produces the fifth world-four entry by passing SteamJetShark's level, World.Four, Chimaera and
 * Diamonds(40) to EnhancedEvolutionUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld4Level5 private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator = EnhancedEvolutionUpgrade(
            Creature.SteamJetShark.level,
            World.Four,
            Creature.Chimaera,
            Diamonds(40)
        )
    }
}
