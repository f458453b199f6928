/*
 * Stores a single SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_7S, given 8000L, MIN_MERGE 29 and
 * Era5 as the following era.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule7Second private constructor() {
    companion object {
        private const val MIN_MERGE = 29
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_7S,
                8000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        /**
         * Spawner2ItemRule7Second() resolves to this companion invoke and returns that shared
         * rule; the class itself cannot be instantiated.
         */
        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
