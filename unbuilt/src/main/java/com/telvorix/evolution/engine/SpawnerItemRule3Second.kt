/*
 * Shares one SpawnerItemRule for Upgrades.SPAWNER_3s, made from 4000 and MIN_MERGE 14 and returned
 * by SpawnerItemRule3Second().
 */
package com.telvorix.evolution.engine

class SpawnerItemRule3Second private constructor() {
    companion object {
        /**
         * Not private, so other code can read SpawnerItemRule3Second.MIN_MERGE.
         */
        const val MIN_MERGE = 14
        private val singleton =
            SpawnerItemRule(
                Upgrades.SPAWNER_3s,
                4000,
                MIN_MERGE
            )

        operator fun invoke(): BaseStoreItemRule {
            return singleton
        }
    }

}
