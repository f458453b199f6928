/*
 * Builds the store entries for the bonus creature spawn upgrade, one entry per tier from One to
 * Nine. Each tier's entry is guarded by a BeatsRule for that tier's beat. Each entry assembles its
 * detail, description, pricing and purchase handling from per-tier bonus spawn parsers. The
 * no-argument invoke merges all nine tier entries into one generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class DoubleCreatureUpgrade private constructor() {
    companion object {

        operator fun invoke(): StoreItemGenerator {
            // The tiers are listed in ascending order. Adding a tier means extending this list and
            // both when mappings below.
            return MergeStoreItemGenerator(
                listOf(
                    invoke(Tier.One),
                    invoke(Tier.Two),
                    invoke(Tier.Three),
                    invoke(Tier.Four),
                    invoke(Tier.Five),
                    invoke(Tier.Six),
                    invoke(Tier.Seven),
                    invoke(Tier.Eight),
                    invoke(Tier.Nine),
                )
            )
        }

        /**
         * The tier selects the parsers, the beat and the tracking key. Four separate
         * BonusSpawnConfigParser(tier) instances are created, one for each consumer.
         */
        operator fun invoke(tier: Tier): StoreItemGenerator {
            val title = getTrackingKey(tier)
            val beat = getBeat(tier)

            // The purchase's upgradeParser uses the key creature_spawn for every tier, paired with
            // a tier-specific trackingKey; for example, Tier.Three gives creature_spawn_tier3. The
            // type marks the item as an incremental upgrade of that tier.
            return RuleStoreItemGenerator(
                rule = BeatsRule(beat = beat),
                storeItemGenerator = UpgradeGenerator(
                    itemDetailGenerator = BetterCreatureUpgradeItemDetailGenerator(
                        upgradeParser = BonusSpawnUpgradeParser(tier),
                        configParser = BonusSpawnConfigParser(tier),
                        descriptionGenerator = BonusSpawnDescriptionGenerator(
                            configParser = BonusSpawnConfigParser(tier),
                            bitmapRequest = BitmapRequest.StoreIconBonusCreatureUpgrade
                        )
                    ),
                    purchaseGenerator = UpgradePurchaseGenerator(
                        pricingRule = UpgradePricingRule(
                            upgradeParser = BonusSpawnUpgradeParser(tier),
                            gameConfigParser = BonusSpawnConfigParser(tier)
                        ),
                        upgradeParser = ConfigUpgradeDataParser(
                            key = "creature_spawn",
                            trackingKey = title,
                            upgradeConfigParser = BonusSpawnConfigParser(tier)
                        )
                    ),
                    type = StoreItemType.Upgrade.Incremental(tier)
                )
            )
        }

        /**
         * Any Tier other than One to Nine reaches the else branch and throws
         * UnsupportedOperationException, so invoke(tier) fails for such tiers.
         */
        private fun getTrackingKey(tier: Tier) =
            when (tier) {
                Tier.One -> "creature_spawn_tier1"
                Tier.Two -> "creature_spawn_tier2"
                Tier.Three -> "creature_spawn_tier3"
                Tier.Four -> "creature_spawn_tier4"
                Tier.Five -> "creature_spawn_tier5"
                Tier.Six -> "creature_spawn_tier6"
                Tier.Seven -> "creature_spawn_tier7"
                Tier.Eight -> "creature_spawn_tier8"
                Tier.Nine -> "creature_spawn_tier9"
                else -> throw UnsupportedOperationException()
            }

        /**
         * This mapping must stay in step with getTrackingKey. Each tier maps to its own
         * DoubleCreatureTierN beat, and unlisted tiers throw the same exception.
         */
        private fun getBeat(tier: Tier) =
            when (tier) {
                Tier.One -> Beat.DoubleCreatureTier1
                Tier.Two -> Beat.DoubleCreatureTier2
                Tier.Three -> Beat.DoubleCreatureTier3
                Tier.Four -> Beat.DoubleCreatureTier4
                Tier.Five -> Beat.DoubleCreatureTier5
                Tier.Six -> Beat.DoubleCreatureTier6
                Tier.Seven -> Beat.DoubleCreatureTier7
                Tier.Eight -> Beat.DoubleCreatureTier8
                Tier.Nine -> Beat.DoubleCreatureTier9
                else -> throw UnsupportedOperationException()
            }
    }
}
