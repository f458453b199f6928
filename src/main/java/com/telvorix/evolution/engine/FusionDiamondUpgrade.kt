/*
 * Builds the store items for the diamond merge-chance upgrades, one per tier from One to Nine.
 * Each tier's item combines the tier's Beat, an upgrade parser, a config parser, a description
 * generator and a pricing rule. The no-argument invoke gathers all nine into one merged generator.
 */
package com.telvorix.evolution.engine

class FusionDiamondUpgrade private constructor() {
    companion object {
        /**
         * Each id string here must match the one FusionDiamondUpgradeParser uses for the same
         * tier, because that parser and this tracking key name the same upgrade.
         */
        private fun pair(tier: Tier): Pair<Beat, String> =
            when (tier) {
                Tier.One -> Beat.DiamondFusionTier1 to "diamond_merge_chance_tier1"
                Tier.Two -> Beat.DiamondFusionTier2 to "diamond_merge_chance_tier2"
                Tier.Three -> Beat.DiamondFusionTier3 to "diamond_merge_chance_tier3"
                Tier.Four -> Beat.DiamondFusionTier4 to "diamond_merge_chance_tier4"
                Tier.Five -> Beat.DiamondFusionTier5 to "diamond_merge_chance_tier5"
                Tier.Six -> Beat.DiamondFusionTier6 to "diamond_merge_chance_tier6"
                Tier.Seven -> Beat.DiamondFusionTier7 to "diamond_merge_chance_tier7"
                Tier.Eight -> Beat.DiamondFusionTier8 to "diamond_merge_chance_tier8"
                Tier.Nine -> Beat.DiamondFusionTier9 to "diamond_merge_chance_tier9"
                else -> throw UnsupportedOperationException()
            }

        /**
         * Calls the tier overload for each tier in order One to Nine, so the merged list holds
         * exactly nine generators.
         */
        operator fun invoke(): StoreItemGenerator {
            return MergeStoreItemGenerator(
                storeItemGenerators = listOf(
                    invoke(Tier.One),
                    invoke(Tier.Two),
                    invoke(Tier.Three),
                    invoke(Tier.Four),
                    invoke(Tier.Five),
                    invoke(Tier.Six),
                    invoke(Tier.Seven),
                    invoke(Tier.Eight),
                    invoke(Tier.Nine)
                )
            )
        }

        /**
         * A new generator tree is built on every call; an unsupported tier throws from pair before
         * anything is constructed.
         */
        operator fun invoke(tier: Tier): StoreItemGenerator {
            val (beat, upgradeId) = pair(tier)
            // One parser instance is handed to both the item detail generator and the pricing
            // rule, so both see the same upgrade.
            val upgradeParser = FusionDiamondUpgradeParser(tier)
            // As with the upgrade parser, this single config parser is shared by the detail
            // generator, the pricing rule and ConfigUpgradeDataParser.
            val creatureUpgradeData = FusionDiamondConfigParser.invoke(tier)

            // The whole upgrade item sits under a BeatsRule for this tier's Beat.
            return RuleStoreItemGenerator(
                rule = BeatsRule(beat),
                storeItemGenerator = UpgradeGenerator(
                    itemDetailGenerator = BetterCreatureUpgradeItemDetailGenerator(
                        upgradeParser = upgradeParser,
                        configParser = creatureUpgradeData,
                        descriptionGenerator = FusionDiamondDescriptionGenerator(tier)
                    ),
                    purchaseGenerator = UpgradePurchaseGenerator(
                        pricingRule = UpgradePricingRule(upgradeParser, creatureUpgradeData),
                        upgradeParser = ConfigUpgradeDataParser(
                            key = "diamond_merge_chance",
                            trackingKey = upgradeId,
                            upgradeConfigParser = creatureUpgradeData
                        )
                    ),
                    type = StoreItemType.Upgrade.Incremental(tier)
                )
            )
        }
    }
}
