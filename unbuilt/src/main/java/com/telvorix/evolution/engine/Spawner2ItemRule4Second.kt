/*
 * Keeps a single SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_4S, built with 5000L, MIN_MERGE 32
 * and Era5 as the era spawned after.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule4Second private constructor() {
    companion object {
        private const val MIN_MERGE = 32
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_4S,
                5000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        /**
         * Invoked as Spawner2ItemRule4Second(); returns the one stored rule, so any state in it is
         * shared by every caller.
         */
        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
