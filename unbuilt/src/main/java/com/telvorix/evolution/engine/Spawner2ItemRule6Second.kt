/*
 * Provides one shared SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_6S with 7000L, MIN_MERGE 30 and
 * spawnsFollowingEra Era5.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule6Second private constructor() {
    companion object {
        private const val MIN_MERGE = 30
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_6S,
                7000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        /**
         * The operator form makes Spawner2ItemRule6Second() look like construction, yet it always
         * returns the same rule created with the companion.
         */
        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
