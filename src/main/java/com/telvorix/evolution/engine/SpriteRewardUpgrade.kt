/*
 * Assembles the sprite reward store items by combining one generator per tier, each wrapped in a
 * rule built from that tier's beat. Within a tier, the item detail, the pricing rule and the
 * purchase tracking all read that tier's config parser. The parser, beat and save key must stay in
 * step with the price data and upgrade parser tables for the same tier.
 */
package com.telvorix.evolution.engine

class SpriteRewardUpgrade private constructor() {
    companion object {
        /**
         * Lists all nine tiers in order from One to Nine; a tier left out here is absent from the
         * combined generator.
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
                invoke(Tier.Eight),
                invoke(Tier.Nine)
            )
        )

        operator fun invoke(tier: Tier): StoreItemGenerator {
            // The beat feeds the tier's rule and the save key feeds purchase tracking. Each key
            // matches the preference key that SpriteRewardUpgradeParser uses for the same tier.
            val (beat, saveLocationKey) = pair(tier)
            return RuleStoreItemGenerator(
                rule = BeatsRule(beat),
                storeItemGenerator = UpgradeGenerator(
                    itemDetailGenerator = BetterCreatureUpgradeItemDetailGenerator(
                        upgradeParser = SpriteRewardUpgradeParser(tier),
                        configParser = SpriteRewardConfigParser(tier),
                        descriptionGenerator = SpriteRewardDescriptionGenerator(tier)
                    ),
                    purchaseGenerator = UpgradePurchaseGenerator(
                        pricingRule = UpgradePricingRule(
                            upgradeParser = SpriteRewardUpgradeParser(tier),
                            gameConfigParser = SpriteRewardConfigParser(tier)
                        ),
                        upgradeParser = ConfigUpgradeDataParser(
                            key = "sprite_reward",
                            trackingKey = saveLocationKey,
                            upgradeConfigParser = SpriteRewardConfigParser(tier)
                        )
                    ),
                    type = StoreItemType.Upgrade.Incremental(tier)
                )
            )
        }

        /**
         * Tiers other than One to Nine throw UnsupportedOperationException, the same set that the
         * price data and upgrade parser accept.
         */
        private fun pair(tier: Tier): Pair<Beat, String> {
            return when (tier) {
                Tier.One -> Beat.SpriteRewardTier1 to "sprite_reward_tier1"
                Tier.Two -> Beat.SpriteRewardTier2 to "sprite_reward_tier2"
                Tier.Three -> Beat.SpriteRewardTier3 to "sprite_reward_tier3"
                Tier.Four -> Beat.SpriteRewardTier4 to "sprite_reward_tier4"
                Tier.Five -> Beat.SpriteRewardTier5 to "sprite_reward_tier5"
                Tier.Six -> Beat.SpriteRewardTier6 to "sprite_reward_tier6"
                Tier.Seven -> Beat.SpriteRewardTier7 to "sprite_reward_tier7"
                Tier.Eight -> Beat.SpriteRewardTier8 to "sprite_reward_tier8"
                Tier.Nine -> Beat.SpriteRewardTier9 to "sprite_reward_tier9"
                else -> throw UnsupportedOperationException()
            }
        }
    }
}
