/*
 * Wraps one SpawnerItemRule for Upgrades.SPAWNER_6s built with 7000 and MIN_MERGE 11;
 * SpawnerItemRule6Second() goes through invoke to it.
 */
package com.telvorix.evolution.engine

class SpawnerItemRule6Second private constructor() {
    companion object {
        private const val MIN_MERGE = 11
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_6s,
                7000,
                MIN_MERGE
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
