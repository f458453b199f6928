/*
 * Holds the base sprite spawn time and one prebuilt price generator per sprite tier, all in a
 * companion object because the class cannot be instantiated. SpriteSpawnTimeParser subtracts 1,000
 * ms per unit of upgrade power from SPAWN_TIME and never returns less than 20,000 ms. For example,
 * power 30 gives 90,000 ms, while power 110 would give 10,000 ms and is raised to 20,000 ms.
 * Callers use invoke to get the generator for a tier.
 */
package com.telvorix.evolution.engine

class SpriteSpawnTimePriceData private constructor() {
    companion object {

        /**
         * 2 minutes or 120 seconds
         */
        const val SPAWN_TIME = 120_000L

        /**
         * The level step for the base price
         */
        private const val LEVEL_STEP = 1.0

        /**
         * Tier 1 and tier 3 use this cap as it is, tier 2 uses 5, and tiers 4 to 8 use 6.
         */
        private const val MAX_LEVEL = 8

        /**
         * Each generator takes the tier's beat, a level step, a maximum level and a fourth
         * per-tier number: 1.9 for tiers 1 and 3, 2.6 for tier 2, 2.4 for tiers 4 and 5, and 2.5
         * for tiers 6 to 8.
         */
        private val TIER_1 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier1,
            LEVEL_STEP,
            MAX_LEVEL,
            1.9,
        )

        /**
         * Unlike the other tiers, tier 2 doubles the level step to 2.0.
         */
        private val TIER_2 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier2,
            2 * LEVEL_STEP,
            MAX_LEVEL - 3,
            2.6,
        )

        private val TIER_3 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier3,
            LEVEL_STEP,
            MAX_LEVEL,
            1.9
        )

        private val TIER_4 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier4,
            LEVEL_STEP,
            MAX_LEVEL - 2,
            2.4
        )

        private val TIER_5 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier5,
            LEVEL_STEP,
            MAX_LEVEL - 2,
            2.4
        )

        private val TIER_6 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier6,
            LEVEL_STEP,
            MAX_LEVEL - 2,
            2.5
        )

        private val TIER_7 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier7,
            LEVEL_STEP,
            MAX_LEVEL - 2,
            2.5
        )

        private val TIER_8 = BeatUpgradePriceDataGenerator(
            Beat.MoreSpritesTier8,
            LEVEL_STEP,
            MAX_LEVEL - 2,
            2.5
        )

        /**
         * Hands back the shared prebuilt generator, so repeated calls for the same tier get the
         * same instance, and any tier outside One to Eight throws UnsupportedOperationException.
         */
        operator fun invoke(tier: Tier): GameConfigParser<UpgradePriceData> {
            return when (tier) {
                Tier.One -> { TIER_1 }
                Tier.Two -> { TIER_2 }
                Tier.Three -> { TIER_3 }
                Tier.Four -> { TIER_4 }
                Tier.Five -> { TIER_5 }
                Tier.Six -> { TIER_6 }
                Tier.Seven -> { TIER_7 }
                Tier.Eight -> { TIER_8 }
                else -> throw UnsupportedOperationException()
            }
        }
    }

}
