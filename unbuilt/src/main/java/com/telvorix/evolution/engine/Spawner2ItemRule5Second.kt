/*
 * Wraps one SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_5S, created from 6000L, MIN_MERGE 31 and
 * spawnsFollowingEra Era5.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule5Second private constructor() {
    companion object {
        private const val MIN_MERGE = 31
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_5S,
                6000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        /**
         * Calling Spawner2ItemRule5Second() lands here and yields the stored rule rather than a
         * new object; the constructor itself is private.
         */
        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
