/*
 * Builds store item generators for bonus creature spawn upgrades, one per tier from One to Seven.
 * Each tier's generator is gated by a beat rule. It pairs a detail generator, which uses the
 * upgrade and config parsers and a description with the bonus creature art, with a purchase
 * generator, which uses a pricing rule and upgrade data keyed by "creature_spawn" and a per-tier
 * tracking key. The no-argument operator merges all seven tiers into one generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class BonusSpawnUpgrade private constructor() {

    companion object {
        operator fun invoke(): StoreItemGenerator = MergeStoreItemGenerator(listOf(
                invoke(Tier.One),
                invoke(Tier.Two),
                invoke(Tier.Three),
                invoke(Tier.Four),
                invoke(Tier.Five),
                invoke(Tier.Six),
                invoke(Tier.Seven)
        ))

        /**
         * Tiers outside One to Seven throw UnsupportedOperationException, so invoke(tier) fails
         * for them before any generator is built.
         */
        private fun getTrackingKey(tier: Tier) = when (tier) {
            Tier.One -> "creature_spawn_tier1"
            Tier.Two -> "creature_spawn_tier2"
            Tier.Three -> "creature_spawn_tier3"
            Tier.Four -> "creature_spawn_tier4"
            Tier.Five -> "creature_spawn_tier5"
            Tier.Six -> "creature_spawn_tier6"
            Tier.Seven -> "creature_spawn_tier7"
            else -> throw UnsupportedOperationException()
        }

        /**
         * Called by the no-argument operator for each tier, and a fresh BonusSpawnConfigParser is
         * built for each consumer instead of being shared.
         */
        fun invoke(tier: Tier): StoreItemGenerator {
            val trackingKey = getTrackingKey(tier)
            // For example, Tier.Three gives tracking key creature_spawn_tier3 and
            // Beat.DoubleCreatureTier3, which becomes the BeatsRule for that item.
            val beat = getBeat(tier)
            return RuleStoreItemGenerator(
                    BeatsRule(beat),
                    UpgradeGenerator(
                            IncrementalUpgradeItemDetailGenerator(
                                    BonusSpawnUpgradeParser(tier),
                                    BonusSpawnConfigParser(tier),
                                    BonusSpawnDescriptionGenerator(
                                            BonusSpawnConfigParser(tier),
                                            BitmapRequest.BonusCreatureUpgrade
                                    )
                            ),
                            UpgradePurchaseGenerator(
                                    UpgradePricingRule(
                                            BonusSpawnUpgradeParser(tier),
                                            BonusSpawnConfigParser(tier)
                                    ),
                                    ConfigUpgradeDataParser(
                                            "creature_spawn",
                                            trackingKey,
                                            BonusSpawnConfigParser(tier)
                                    )
                            ),
                            StoreItemType.Upgrade.Incremental(tier)
                    )
            )
        }

        /**
         * Must cover the same tiers as getTrackingKey, because a tier missing here throws after
         * its tracking key has already been resolved.
         */
        private fun getBeat(tier: Tier) = when (tier) {
            Tier.One -> Beat.DoubleCreatureTier1
            Tier.Two -> Beat.DoubleCreatureTier2
            Tier.Three -> Beat.DoubleCreatureTier3
            Tier.Four -> Beat.DoubleCreatureTier4
            Tier.Five -> Beat.DoubleCreatureTier5
            Tier.Six -> Beat.DoubleCreatureTier6
            Tier.Seven -> Beat.DoubleCreatureTier7
            else -> throw UnsupportedOperationException()
        }
    }
}
