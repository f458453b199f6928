/*
 * Keeps a single SpawnerItemRule for Upgrades.SPAWNER_9s with 10000 and MIN_MERGE 8, returned on
 * every SpawnerItemRule9Second() call.
 */
package com.telvorix.evolution.engine

class SpawnerItemRule9Second private constructor() {
    companion object {
        private const val MIN_MERGE = 8
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_9s,
                10000,
                MIN_MERGE
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
