/*
 * Maps a tier to an UpgradeParser keyed by that tier's spawn_level_up_chance name, so each tier's
 * upgrade level is read under its own key.
 */
package com.telvorix.evolution.engine

class IncrementalCreatureUpgradeParser private constructor() {
    companion object {
        /**
         * Tiers other than One through Eight throw UnsupportedOperationException. The keys here
         * must stay in step with the trackingKey values in IncrementalCreatureUpgrade.
         */
        operator fun invoke(tier: Tier): UpgradeParser =
            when (tier) {
                Tier.One -> UpgradeParser("spawn_level_up_chance_tier1")
                Tier.Two -> UpgradeParser("spawn_level_up_chance_tier2")
                Tier.Three -> UpgradeParser("spawn_level_up_chance_tier3")
                Tier.Four -> UpgradeParser("spawn_level_up_chance_tier4")
                Tier.Five -> UpgradeParser("spawn_level_up_chance_tier5")
                Tier.Six -> UpgradeParser("spawn_level_up_chance_tier6")
                Tier.Seven -> UpgradeParser("spawn_level_up_chance_tier7")
                Tier.Eight -> UpgradeParser("spawn_level_up_chance_tier8")
                else -> throw UnsupportedOperationException()
            }
    }
}
