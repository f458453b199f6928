/*
 * Holds one SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_2S (3000L, MIN_MERGE 34,
 * spawnsFollowingEra Era5). The constructor is private, so Spawner2ItemRule2Second() goes through
 * the companion invoke and returns that shared instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule2Second private constructor() {
    companion object {
        private const val MIN_MERGE = 34
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_2S,
                3000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
