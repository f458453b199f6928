/*
 * Maps each of the nine diamond fusion tiers to a fixed price-data generator tied to that tier's
 * Beat. The nine generators are built once, when the companion object is first used, and the same
 * instance is returned on every call for a tier.
 */
package com.telvorix.evolution.engine

class FusionDiamondPriceData private constructor(){
    companion object {
        /**
         * Tiers 5, 6 and 7 use identical step, level and multiple values and differ only in their
         * Beat; tiers 2 to 4 have the fewest levels (5).
         */
        private val TIER_1 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier1, levelStep = 5E-4, maxLevel = 20, multiple = 1.3)
        private val TIER_2 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier2, levelStep = 2.5E-3, maxLevel = 5, multiple = 3.0)
        private val TIER_3 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier3, levelStep = 1E-2, maxLevel = 5, multiple = 2.8)
        private val TIER_4 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier4, levelStep = 2E-2, maxLevel = 5, multiple = 2.8)
        private val TIER_5 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier5, levelStep = 1E-3, maxLevel = 25, multiple = 1.25)
        private val TIER_6 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier6, levelStep = 1E-3, maxLevel = 25, multiple = 1.25)
        private val TIER_7 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier7, levelStep = 1E-3, maxLevel = 25, multiple = 1.25)
        private val TIER_8 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier8, levelStep = 2.5E-3, maxLevel = 20, multiple = 1.3)
        private val TIER_9 = BeatUpgradePriceDataGenerator(Beat.DiamondFusionTier9, levelStep = 1E-3, maxLevel = 8, multiple = 1.3)
        /**
         * Returns a shared generator rather than a new one, and throws
         * UnsupportedOperationException for any tier other than One to Nine.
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
                else -> throw UnsupportedOperationException()
            }
    }
}
