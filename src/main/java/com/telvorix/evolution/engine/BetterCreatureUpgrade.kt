/*
 * Assembles the store items for the per-tier better-creature upgrade. Each tier gets a
 * RuleStoreItemGenerator gated by BetterCreatureUpgradeItemRule. It wraps an UpgradeGenerator
 * built from an item detail generator and a purchase generator, and both read that tier's
 * BetterCreatureConfigParser. The no-argument invoke merges tiers One to Nine into one
 * MergeStoreItemGenerator, and the class's own generateStoreItem delegates to that merge.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class BetterCreatureUpgrade private constructor() : StoreItemGenerator {

    /**
     * Builds a new merged generator for all nine tiers on every call and keeps nothing between
     * calls.
     */
    override fun generateStoreItem(gameState: GameState): List<StoreItem> =
        Companion.invoke().generateStoreItem(gameState)

    companion object {
        /**
         * Combines the upgrade generators of all tiers.
         */
        operator fun invoke(): StoreItemGenerator =
            MergeStoreItemGenerator(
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
                ),
            )

        operator fun invoke(
            tier: Tier,
        ): StoreItemGenerator {
            // The tracking name is unique per tier, while the config key passed to
            // ConfigUpgradeDataParser below is shared by all tiers. Any tier outside One to Nine
            // throws UnsupportedOperationException with no message.
            val name = when (tier) {
                Tier.One -> "spawn_level_up_chance_tier1"
                Tier.Two -> "spawn_level_up_chance_tier2"
                Tier.Three -> "spawn_level_up_chance_tier3"
                Tier.Four -> "spawn_level_up_chance_tier4"
                Tier.Five -> "spawn_level_up_chance_tier5"
                Tier.Six -> "spawn_level_up_chance_tier6"
                Tier.Seven -> "spawn_level_up_chance_tier7"
                Tier.Eight -> "spawn_level_up_chance_tier8"
                Tier.Nine -> "spawn_level_up_chance_tier9"
                else -> {
                    throw UnsupportedOperationException()
                }
            }

            // The detail and its description each get their own BetterCreatureConfigParser
            // instance for the same tier.
            val itemDetailGenerator = BetterCreatureUpgradeItemDetailGenerator(
                upgradeParser = BetterCreatureUpgradeParser(tier),
                configParser = BetterCreatureConfigParser(tier),
                descriptionGenerator = BetterCreatureDescriptionGenerator(
                    configParser = BetterCreatureConfigParser(tier),
                    bitmapRequest = BitmapRequest.StoreIconBetterCreatureUpgrade,
                ),
            )

            // Pricing and upgrade data both come from the same tier's config parser.
            // ConfigUpgradeDataParser reads under the shared key "spawn_level_up_chance" and
            // tracks under the tier-specific name, so levels are kept apart per tier.
            val purchaseGenerator = UpgradePurchaseGenerator(
                pricingRule = UpgradePricingRule(
                    upgradeParser = BetterCreatureUpgradeParser(tier),
                    gameConfigParser = BetterCreatureConfigParser(tier),
                ),
                upgradeParser = ConfigUpgradeDataParser(
                    key = "spawn_level_up_chance",
                    trackingKey = name,
                    upgradeConfigParser = BetterCreatureConfigParser(tier),
                ),
            )
            return RuleStoreItemGenerator(
                rule = BetterCreatureUpgradeItemRule(tier),
                storeItemGenerator = UpgradeGenerator(
                    itemDetailGenerator,
                    purchaseGenerator,
                    StoreItemType.Upgrade.Incremental(tier),
                ),
            )
        }
    }
}
