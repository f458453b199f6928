/*
 * Supplies one fixed price-data generator for each creature tier. Each generator is built once in
 * the companion from a beat, a level step, a max level and a multiple. invoke returns it by tier
 * and throws UnsupportedOperationException for any Tier value without a case.
 */
package com.telvorix.evolution.engine

class IncrementalCreaturePriceData private constructor() {
    companion object {
        /**
         * This one instance is returned for every Tier.One request, so it is shared by all
         * callers. The same holds for each tier below.
         */
        private val TIER_1 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier1,
            levelStep = 0.01,
            maxLevel = 12,
            multiple = 1.55
        )

        /**
         * Same multiple as TIER_1, but with double the level step and fewer levels, 8 against 12.
         */
        private val TIER_2 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier2,
            levelStep = 0.02,
            maxLevel = 8,
            multiple = 1.55
        )

        private val TIER_3 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier3,
            levelStep = 0.005,
            maxLevel = 15,
            multiple = 1.4
        )

        /**
         * Has the highest multiple of the nine, 1.65, with the same level step as TIER_3.
         */
        private val TIER_4 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier4,
            levelStep = 0.005,
            maxLevel = 10,
            multiple = 1.65
        )

        /**
         * From this tier on, every tier uses step 0.0025 and multiple 1.3, and they differ only in
         * beat and maxLevel. This tier allows the most levels, 20.
         */
        private val TIER_5 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier5,
            levelStep = 0.0025,
            maxLevel = 20,
            multiple = 1.3
        )

        private val TIER_6 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier6,
            levelStep = 0.0025,
            maxLevel = 12,
            multiple = 1.3
        )

        /**
         * TIER_7 through TIER_9 have identical numbers and differ only in the beat they are tied
         * to.
         */
        private val TIER_7 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier7,
            levelStep = 0.0025,
            maxLevel = 10,
            multiple = 1.3
        )

        private val TIER_8 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier8,
            levelStep = 0.0025,
            maxLevel = 10,
            multiple = 1.3
        )

        private val TIER_9 = BeatUpgradePriceDataGenerator(
            beat = Beat.BetterCreatureTier9,
            levelStep = 0.0025,
            maxLevel = 10,
            multiple = 1.3
        )

        /**
         * The result is typed as the GameConfigParser interface, so callers see only its parser
         * role. The else branch rejects any Tier value not listed.
         */
        operator fun invoke(tier: Tier): GameConfigParser<UpgradePriceData> =
            when (tier) {
                Tier.One -> TIER_1
                Tier.Two -> TIER_2
                Tier.Three -> TIER_3
                Tier.Four -> TIER_4
                Tier.Five -> TIER_5
                Tier.Six -> TIER_6
                Tier.Seven -> TIER_7
                Tier.Eight -> TIER_8
                Tier.Nine -> TIER_9
                else -> throw UnsupportedOperationException("Unhandled tier $tier")
            }
    }
}
