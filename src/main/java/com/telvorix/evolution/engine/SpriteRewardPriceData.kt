/*
 * Maps each sprite reward tier to a fixed pricing generator that ties the tier's unlock beat to a
 * level step, a level cap and a price multiple. The nine generators are private companion values,
 * built once when the companion initialises. Every lookup for a tier returns the same shared
 * instance.
 */
package com.telvorix.evolution.engine

class SpriteRewardPriceData private constructor() {
    companion object {
        /**
         * Any tier other than One to Nine throws UnsupportedOperationException, so callers must
         * pass only these nine.
         */
        operator fun invoke(tier: Tier): GameConfigParser<UpgradePriceData> {
            return when (tier) {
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

        /**
         * Each tier links its unlock beat to its pricing. Tiers Five to Eight share the same
         * levelStep, maxLevel and multiple and differ only in beat.
         */
        private val TIER_1 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier1,
            levelStep = 0.005,
            maxLevel = 15,
            multiple = 1.4
        )

        /**
         * Tier Two doubles tier One's level step to 0.010, lowers the cap to 8 levels and raises
         * the multiple to 2.0.
         */
        private val TIER_2 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier2,
            levelStep = 0.010,
            maxLevel = 8,
            multiple = 2.0
        )

        /**
         * Tier Three goes back to a 0.005 step, with 10 levels and a 1.7 multiple.
         */
        private val TIER_3 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier3,
            levelStep = 0.005,
            maxLevel = 10,
            multiple = 1.7
        )

        /**
         * Tier Four has the largest step, 0.015, and the highest multiple, 2.5. Its cap of 6
         * levels is the lowest, shared only with tier Nine.
         */
        private val TIER_4 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier4,
            levelStep = 0.015,
            maxLevel = 6,
            multiple = 2.5
        )

        /**
         * Tier Five starts the run of 1.34 multiples that lasts through tier Nine.
         */
        private val TIER_5 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier5,
            levelStep = 0.005,
            maxLevel = 8,
            multiple = 1.34
        )

        private val TIER_6 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier6,
            levelStep = 0.005,
            maxLevel = 8,
            multiple = 1.34
        )

        private val TIER_7 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier7,
            levelStep = 0.005,
            maxLevel = 8,
            multiple = 1.34
        )

        private val TIER_8 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier8,
            levelStep = 0.005,
            maxLevel = 8,
            multiple = 1.34
        )

        /**
         * Tier Nine has half the levelStep of tier One (0.0025 vs 0.005) and a lower level cap
         * of 6.
         */
        private val TIER_9 = BeatUpgradePriceDataGenerator(
            beat = Beat.SpriteRewardTier9,
            levelStep = 0.0025,
            maxLevel = 6,
            multiple = 1.34
        )


    }
}
