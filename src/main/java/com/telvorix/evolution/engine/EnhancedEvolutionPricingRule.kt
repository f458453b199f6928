/*
 * Prices one level of the enhanced evolution upgrade from a fixed per-world table and returns it
 * as a single-item currency list. Worlds One to Three look up the level. World Four, World All,
 * and any level absent from a world's table throw instead of returning an empty price. The game
 * state is never read.
 */
package com.telvorix.evolution.engine

data class EnhancedEvolutionPricingRule(private val world: World, private val itemLevel: ItemLevel) : PricingRule {

    override fun createPrice(gameState: GameState): List<Currency> = listOf(
            when (world) {
                // World One's first level costs a Claim rather than diamonds, and its table stops
                // at level Four, so level Five there throws NoSuchElementException.
                World.One -> worldOnePriceMap[itemLevel]
                        ?: throw NoSuchElementException("No Price Found For Level ${itemLevel.ordinal} Enhanced Evolution On World One!")
                World.Two -> worldTwoPriceMap[itemLevel]
                        ?: throw NoSuchElementException("No Price Found For Level ${itemLevel.ordinal} Enhanced Evolution On World Two!")
                World.Three -> worldThreePriceMap[itemLevel]
                        ?: throw NoSuchElementException("No Price Found For Level ${itemLevel.ordinal} Enhanced Evolution On World Three!")
                // World Four has no price table here.
                World.Four -> throw NoSuchElementException("No Price Found For Level ${itemLevel.ordinal} Enhanced Evolution On World Four!")
                World.All -> throw UnsupportedOperationException("\"All\" Is Not A Valid World For Enhanced Evolution Upgrade!")
            }
    )

    companion object {

        private val worldOnePriceMap: Map<ItemLevel, Currency> = mapOf(
                ItemLevel.One to Claim(),
                ItemLevel.Two to Diamonds(5),
                ItemLevel.Three to Diamonds(8),
                ItemLevel.Four to Diamonds(12)
        )

        // Worlds Two and Three hold identical prices, so level Three costs Diamonds(13) in both.
        private val worldTwoPriceMap: Map<ItemLevel, Diamonds> = mapOf(
                ItemLevel.One to Diamonds(5),
                ItemLevel.Two to Diamonds(8),
                ItemLevel.Three to Diamonds(13),
                ItemLevel.Four to Diamonds(20),
                ItemLevel.Five to Diamonds(28)
        )

        private val worldThreePriceMap: Map<ItemLevel, Diamonds> = mapOf(
                ItemLevel.One to Diamonds(5),
                ItemLevel.Two to Diamonds(8),
                ItemLevel.Three to Diamonds(13),
                ItemLevel.Four to Diamonds(20),
                ItemLevel.Five to Diamonds(28)
        )
    }
}
