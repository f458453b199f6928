/*
 * Keeps one SpawnerItemRule for Upgrades.SPAWNER_4s with 5000 and MIN_MERGE 13;
 * SpawnerItemRule4Second() returns that same instance each call.
 */
package com.telvorix.evolution.engine

class SpawnerItemRule4Second private constructor() {
    companion object {
        private const val MIN_MERGE = 13
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_4s,
                5000,
                MIN_MERGE
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
