/*
 * One shared SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_3S, made from 4000L, MIN_MERGE 33 and
 * spawnsFollowingEra Era5.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule3Second private constructor() {
    companion object {
        private const val MIN_MERGE = 33
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_3S,
                4000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        /**
         * Lets Spawner2ItemRule3Second() hand back the same instance on each call, since the
         * private constructor blocks real construction.
         */
        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
