/*
 * Provides one shared SpawnerItemRule for Upgrades.SPAWNER_7s, created from 8000 and MIN_MERGE 10
 * and handed out by SpawnerItemRule7Second().
 */
package com.telvorix.evolution.engine

class SpawnerItemRule7Second private constructor() {
    companion object {
        private const val MIN_MERGE = 10
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_7s,
                8000,
                MIN_MERGE
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
