/*
 * Holds one SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_8S, built from 9000L, MIN_MERGE 28 and
 * spawnsFollowingEra Era5.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule8Second private constructor() {
    companion object {
        private const val MIN_MERGE = 28
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_8S,
                9000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        /**
         * Returns the stored rule whenever Spawner2ItemRule8Second() is called, because the
         * private constructor leaves only this companion path.
         */
        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
