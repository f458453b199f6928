/*
 * Maps each of the nine tiers to an UpgradeParser built from that tier's spawn_level_up_chance
 * key, so callers get a parser by calling BetterCreatureUpgradeParser(tier) like a constructor.
 */
package com.telvorix.evolution.engine

class BetterCreatureUpgradeParser private constructor() {
    companion object {
        /**
         * A new UpgradeParser is made on every call, and any Tier other than One through Nine
         * throws UnsupportedOperationException.
         */
        operator fun invoke(tier: Tier): UpgradeParser = when (tier) {
            Tier.One -> UpgradeParser("spawn_level_up_chance_tier1")
            Tier.Two -> UpgradeParser("spawn_level_up_chance_tier2")
            Tier.Three -> UpgradeParser("spawn_level_up_chance_tier3")
            Tier.Four -> UpgradeParser("spawn_level_up_chance_tier4")
            Tier.Five -> UpgradeParser("spawn_level_up_chance_tier5")
            Tier.Six -> UpgradeParser("spawn_level_up_chance_tier6")
            Tier.Seven -> UpgradeParser("spawn_level_up_chance_tier7")
            Tier.Eight -> UpgradeParser("spawn_level_up_chance_tier8")
            Tier.Nine -> UpgradeParser("spawn_level_up_chance_tier9")
            else -> throw UnsupportedOperationException()
        }
    }
}
