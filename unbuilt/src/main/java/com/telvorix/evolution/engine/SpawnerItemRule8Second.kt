/*
 * Holds one SpawnerItemRule for Upgrades.SPAWNER_8s made from 9000 and MIN_MERGE 9; each
 * SpawnerItemRule8Second() call returns that object.
 */
package com.telvorix.evolution.engine

class SpawnerItemRule8Second private constructor() {
    companion object {
        private const val MIN_MERGE = 9
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_8s,
                9000,
                MIN_MERGE
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
