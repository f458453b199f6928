/*
 * Builds store items for the boosts in ALL_BOOSTS by picking a generator for each boost and
 * joining the resulting item lists.
 */
package com.telvorix.evolution.engine

/**
 * Generates StoreItems for all [Boost]s offered in the store
 */
class AllBoostsStoreItemGenerator private constructor() : StoreItemGenerator {
    companion object {
        private val ALL_BOOSTS: List<Boost> = listOf(Boost.InstantSpawn, Boost.Energy100X)
        operator fun invoke(): AllBoostsStoreItemGenerator = singleton

        private val singleton = AllBoostsStoreItemGenerator()

        /**
         * DoubleCreature has a generator here even though ALL_BOOSTS omits it, and any other boost
         * throws IllegalStateException through error().
         */
        fun getBoostStoreItemGenerator(activeBoost: Boost): StoreItemGenerator {
            return when (activeBoost) {
                Boost.InstantSpawn -> InstantSpawnStoreItemGenerator()
                Boost.Energy100X -> Energy100XStoreItemGenerator()
                Boost.DoubleCreature -> DoubleCreatureBoostStoreItemGenerator()
                else -> error("No Store Item generator found for $activeBoost")
            }
        }
    }

    override fun generateStoreItem(gameState: GameState): List<StoreItem> {
        // For example, InstantSpawn and Energy100X each yield a list, and flatten joins them in
        // that order.
        val result = ALL_BOOSTS.map {
            getBoostStoreItemGenerator(it).generateStoreItem(gameState)
        }
        return result.flatten()
    }
}
