/*
 * Holds a single SpawnerItemRule for Upgrades.SPAWNER_2s, built from 3000 and 15;
 * SpawnerItemRule2Second() returns it through the companion invoke.
 */
package com.telvorix.evolution.engine

class SpawnerItemRule2Second private constructor() {
    companion object {
        private const val MIN_MERGE = 15
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_2s,
                3000,
                15
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
