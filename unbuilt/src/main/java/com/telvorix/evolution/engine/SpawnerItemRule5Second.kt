/*
 * Stores a single SpawnerItemRule for Upgrades.SPAWNER_5s from 6000 and MIN_MERGE 12, returned
 * unchanged by every SpawnerItemRule5Second() call.
 */
package com.telvorix.evolution.engine

class SpawnerItemRule5Second private constructor() {
    companion object {
        private const val MIN_MERGE = 12
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_5s,
                6000,
                MIN_MERGE
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
