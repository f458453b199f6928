/*
 * Builds the store entries for the sprite spawn time upgrade, one per tier from One to Eight, and
 * merges them into a single generator. Each tier's entry appears only when its MoreSprites beat
 * rule passes. It combines a detail generator for the icon, the title and the formatted
 * description with a purchase generator for pricing and the stored upgrade data. Every part is
 * given its own parser and config parser for the same tier.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

class SpriteSpawnTimeUpgrade private constructor() {

    companion object {

        /**
         * Pairs each tier with its beat and with the same "sprite_time_tierN" key that
         * SpriteSpawnTimeUpgradeParser reads, so both must change together when tiers are added.
         * Any other tier throws.
         */
        private fun pair(
            tier: Tier
        ): Pair<Beat, String> {
            return when(tier) {
                Tier.One -> Beat.MoreSpritesTier1 to "sprite_time_tier1"
                Tier.Two -> Beat.MoreSpritesTier2 to "sprite_time_tier2"
                Tier.Three -> Beat.MoreSpritesTier3 to "sprite_time_tier3"
                Tier.Four -> Beat.MoreSpritesTier4 to "sprite_time_tier4"
                Tier.Five -> Beat.MoreSpritesTier5 to "sprite_time_tier5"
                Tier.Six -> Beat.MoreSpritesTier6 to "sprite_time_tier6"
                Tier.Seven -> Beat.MoreSpritesTier7 to "sprite_time_tier7"
                Tier.Eight -> Beat.MoreSpritesTier8 to "sprite_time_tier8"
                else -> throw UnsupportedOperationException()
            }
        }

        /**
         * Wraps all eight tier generators in a MergeStoreItemGenerator, listed in tier order.
         */
        operator fun invoke(): StoreItemGenerator {
            return MergeStoreItemGenerator(
                listOf(
                    SpriteSpawnTimeUpgrade(Tier.One),
                    SpriteSpawnTimeUpgrade(Tier.Two),
                    SpriteSpawnTimeUpgrade(Tier.Three),
                    SpriteSpawnTimeUpgrade(Tier.Four),
                    SpriteSpawnTimeUpgrade(Tier.Five),
                    SpriteSpawnTimeUpgrade(Tier.Six),
                    SpriteSpawnTimeUpgrade(Tier.Seven),
                    SpriteSpawnTimeUpgrade(Tier.Eight)
                )
            )
        }

        /**
         * Creates a sprite time upgrade
         * @param tier is the tier of the upgrade
         * @return the generator
         */
        operator fun invoke(
            tier: Tier
        ): StoreItemGenerator {
            // The destructured name becomes the per-tier key under the "sprite_time" group in
            // ConfigUpgradeDataParser. The description, the pricing rule and the purchase data
            // each build a fresh SpriteSpawnTimeConfigParser for the same tier.
            return pair(tier).let { (beat, name) ->
                RuleStoreItemGenerator(
                    BeatsRule(beat),
                    UpgradeGenerator(
                        BetterCreatureUpgradeItemDetailGenerator(
                            upgradeParser = SpriteSpawnTimeUpgradeParser(tier),
                            configParser = SpriteSpawnTimeConfigParser(tier),
                            descriptionGenerator = UpgradeDescriptionGenerator(
                                configParser = SpriteSpawnTimeConfigParser(tier),
                                descriptionData = DescriptionData(
                                    bitmapRequest = BitmapRequest.StoreIconSprite,
                                    titleText = TextResource.SpriteTimeUpgrade,
                                    descriptionText = TextResource.SpriteTimeUpgradeDescription
                                ),
                                decimalFormater = NormalDecimalFormatter()
                            )
                        ),
                        UpgradePurchaseGenerator(
                            UpgradePricingRule(
                                upgradeParser = SpriteSpawnTimeUpgradeParser(tier),
                                gameConfigParser = SpriteSpawnTimeConfigParser(tier)
                            ),
                            ConfigUpgradeDataParser(
                                "sprite_time",
                                name,
                                SpriteSpawnTimeConfigParser(tier)
                            )
                        ),
                        StoreItemType.Upgrade.Incremental(tier)
                    )
                )
            }
        }
    }
}
