/*
 * One shared SpawnerItemRule for Upgrades.WORLD_2_SPAWNER_9S, made with 10000L, MIN_MERGE 27 and
 * spawnsFollowingEra Era5.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Spawner2ItemRule9Second private constructor() {
    companion object {
        private const val MIN_MERGE = 27
        private val singleton =
            SpawnerItemRule(
                Upgrades.WORLD_2_SPAWNER_9S,
                10000L,
                MIN_MERGE,
                spawnsFollowingEra = GameObjectModel.Home.Background.Era5
            )

        /**
         * Spawner2ItemRule9Second() calls this and gets back the same instance every time, never a
         * fresh rule.
         */
        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
