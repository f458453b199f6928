/*
 * Assembles the incremental creature upgrade store items as one generator per tier, each gated by
 * that tier's item rule, all merged into a single generator covering tiers One through Eight. Each
 * tier generator pairs an item detail generator with a purchase generator. The item detail
 * generator supplies level progress and the percentage description. The purchase generator's
 * pricing and upgrade parsing both read the same tier's config. A fresh
 * IncrementalCreatureConfigParser is created for every consumer rather than shared.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class IncrementalCreatureUpgrade private constructor() : StoreItemGenerator {

    companion object {
        /**
         * The tiers are passed to MergeStoreItemGenerator in this order, from One through Eight.
         */
        operator fun invoke(): StoreItemGenerator = MergeStoreItemGenerator(
            listOf(
                invoke(Tier.One),
                invoke(Tier.Two),
                invoke(Tier.Three),
                invoke(Tier.Four),
                invoke(Tier.Five),
                invoke(Tier.Six),
                invoke(Tier.Seven),
                invoke(Tier.Eight)
            )
        )

        operator fun invoke(tier: Tier): StoreItemGenerator = RuleStoreItemGenerator(
            rule = IncrementalCreatureItemRule(tier),
            storeItemGenerator = UpgradeGenerator(
                itemDetailGenerator = IncrementalUpgradeItemDetailGenerator(
                    upgradeParser = IncrementalCreatureUpgradeParser(tier),
                    configParser = IncrementalCreatureConfigParser(tier),
                    descriptionGenerator = IncrementalCreatureDescriptionGenerator(
                        configParser = IncrementalCreatureConfigParser(tier),
                        bitmapRequest = BitmapRequest.StoreIconBetterCreatureUpgrade
                    )
                ),
                purchaseGenerator = UpgradePurchaseGenerator(
                    pricingRule = UpgradePricingRule(
                        upgradeParser = IncrementalCreatureUpgradeParser(tier),
                        gameConfigParser = IncrementalCreatureConfigParser(tier)
                    ),
                    upgradeParser = ConfigUpgradeDataParser(
                        key = "spawn_level_up_chance",
                        trackingKey = when (tier) {
                            // These tracking keys are the same strings that
                            // IncrementalCreatureUpgradeParser reads for each tier, so renaming
                            // one side alone would make them refer to different keys. The shared
                            // key spawn_level_up_chance stays the same for all tiers.
                            Tier.One -> "spawn_level_up_chance_tier1"
                            Tier.Two -> "spawn_level_up_chance_tier2"
                            Tier.Three -> "spawn_level_up_chance_tier3"
                            Tier.Four -> "spawn_level_up_chance_tier4"
                            Tier.Five -> "spawn_level_up_chance_tier5"
                            Tier.Six -> "spawn_level_up_chance_tier6"
                            Tier.Seven -> "spawn_level_up_chance_tier7"
                            Tier.Eight -> "spawn_level_up_chance_tier8"
                            else -> throw UnsupportedOperationException()
                        },
                        upgradeConfigParser = IncrementalCreatureConfigParser(tier)
                    ),
                ),
                type = StoreItemType.Upgrade.Incremental(tier)
            )
        )
    }

    /**
     * Rebuilds the full merged eight-tier generator on every call, then delegates to it.
     */
    override fun generateStoreItem(gameState: GameState): List<StoreItem> {
        return invoke().generateStoreItem(gameState)
    }
}
