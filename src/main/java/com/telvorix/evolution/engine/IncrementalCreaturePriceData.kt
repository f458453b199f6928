package com.telvorix.evolution.engine

/**
 * Holds one price generator per creature tier, each with its own benefit beat.
 */
class IncrementalCreaturePriceData private constructor() {
    companion object {
        private val TIER_1 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier1,
            energyDrainPerBeat = 0.01,
            repostBeats = 12,
            priceMultiplier = 1.55
        )

        private val TIER_2 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier2,
            energyDrainPerBeat = 0.02,
            repostBeats = 8,
            priceMultiplier = 1.55
        )

        private val TIER_3 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier3,
            energyDrainPerBeat = 0.005,
            repostBeats = 15,
            priceMultiplier = 1.4
        )

        private val TIER_4 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier4,
            energyDrainPerBeat = 0.005,
            repostBeats = 10,
            priceMultiplier = 1.65
        )

        /**
         * Tiers Five to Nine share their drain and multiplier and differ only in repostBeats.
         */
        private val TIER_5 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier5,
            energyDrainPerBeat = 0.0025,
            repostBeats = 20,
            priceMultiplier = 1.3
        )

        private val TIER_6 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier6,
            energyDrainPerBeat = 0.0025,
            repostBeats = 12,
            priceMultiplier = 1.3
        )

        private val TIER_7 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier7,
            energyDrainPerBeat = 0.0025,
            repostBeats = 10,
            priceMultiplier = 1.3
        )

        private val TIER_8 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier8,
            energyDrainPerBeat = 0.0025,
            repostBeats = 10,
            priceMultiplier = 1.3
        )

        private val TIER_9 = BeatUpgradePriceDataGenerator(
            benefitBeat = Beat.BetterCreatureTier9,
            energyDrainPerBeat = 0.0025,
            repostBeats = 10,
            priceMultiplier = 1.3
        )

        /**
         * Returns the same shared generator each time for a given tier. Tiers outside One to Nine
         * throw UnsupportedOperationException, so a new tier needs its own branch here.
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
