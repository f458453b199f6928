/*
 * Turns a diamond fusion tier into an UpgradeParser keyed by that tier's merge-chance id. A new
 * parser is created on each call, unlike the shared price generators.
 */
package com.telvorix.evolution.engine

class FusionDiamondUpgradeParser private constructor(){
    companion object {
        /**
         * Tiers outside One to Nine throw UnsupportedOperationException, which matches the other
         * per-tier tables.
         */
        operator fun invoke(tier: Tier): UpgradeParser {
            return when (tier) {
                Tier.One -> UpgradeParser("diamond_merge_chance_tier1")
                Tier.Two -> UpgradeParser("diamond_merge_chance_tier2")
                Tier.Three -> UpgradeParser("diamond_merge_chance_tier3")
                Tier.Four -> UpgradeParser("diamond_merge_chance_tier4")
                Tier.Five -> UpgradeParser("diamond_merge_chance_tier5")
                Tier.Six -> UpgradeParser("diamond_merge_chance_tier6")
                Tier.Seven -> UpgradeParser("diamond_merge_chance_tier7")
                Tier.Eight -> UpgradeParser("diamond_merge_chance_tier8")
                Tier.Nine -> UpgradeParser("diamond_merge_chance_tier9")
                else -> throw UnsupportedOperationException()
            }
        }
    }
}
