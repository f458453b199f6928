/*
 * Sets up the first magnet upgrade of the first era by passing fixed MagnetData to the
 * single-magnet MagnetUpgrade factory.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class MagnetUpgradeWorldOneLevelOne private constructor() {

    companion object {
        operator fun invoke() : StoreItemGenerator {
            val interval = 10000L
            // minMerge comes from the ArcticFox creature level, and home Era1 sets the world tier
            // this upgrade falls under.
            return MagnetUpgrade(
                MagnetData(
                    interval = interval,
                    price = Claim(),
                    minMerge = Creature.ArcticFox.level,
                    home = GameObjectModel.Home.Background.Era1,
                    itemLevel = ItemLevel.One
                )
            )
        }
    }
}
