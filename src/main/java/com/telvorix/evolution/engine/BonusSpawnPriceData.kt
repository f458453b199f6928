/*
 * Holds one BeatUpgradePriceDataGenerator per tier, each tied to the matching
 * Beat.DoubleCreatureTier value, and hands them out by tier as GameConfigParser<UpgradePriceData>.
 * The generators are built once when the companion initializes, so repeated calls for a tier
 * return the same instance.
 */
package com.telvorix.evolution.engine

class BonusSpawnPriceData private constructor() {
    companion object {
        /**
         * The numeric arguments are passed through unchanged and differ per tier. Tiers 5 and 6
         * use identical values. Tiers 5 through 9 share the first and last numbers and differ only
         * in the middle integer: 24, 24, 10, 8 and 10.
         */
        private val TIER_1: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier1,
            0.01,
            12,
            1.55
        )
        private val TIER_2: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier2,
            0.02,
            8,
            1.9
        )
        private val TIER_3: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier3,
            0.005,
            15,
            1.4
        )
        private val TIER_4: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier4,
            0.015,
            6,
            2.1
        )
        private val TIER_5: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier5,
            0.0025,
            24,
            1.25
        )
        private val TIER_6: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier6,
            0.0025,
            24,
            1.25
        )
        private val TIER_7: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier7,
            0.0025,
            10,
            1.25
        )
        private val TIER_8: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier8,
            0.0025,
            8,
            1.25
        )
        private val TIER_9: BeatUpgradePriceDataGenerator = BeatUpgradePriceDataGenerator(
            Beat.DoubleCreatureTier9,
            0.0025,
            10,
            1.25
        )

        /**
         * A Tier outside One through Nine throws UnsupportedOperationException rather than falling
         * back to a default price.
         */
        operator fun invoke(tier: Tier): GameConfigParser<UpgradePriceData> = when (tier) {
            Tier.One -> TIER_1
            Tier.Two -> TIER_2
            Tier.Three -> TIER_3
            Tier.Four -> TIER_4
            Tier.Five -> TIER_5
            Tier.Six -> TIER_6
            Tier.Seven -> TIER_7
            Tier.Eight -> TIER_8
            Tier.Nine -> TIER_9
            else -> throw UnsupportedOperationException()
        }
    }
}
