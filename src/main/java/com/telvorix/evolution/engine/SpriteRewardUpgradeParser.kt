/*
 * Gives each sprite reward tier an upgrade parser with its own preference key, so each tier reads
 * its upgrade state under a distinct name.
 */
package com.telvorix.evolution.engine

class SpriteRewardUpgradeParser private constructor() {
    companion object {
        /**
         * A new parser is built on every call. The key strings must match the tracking keys in
         * SpriteRewardUpgrade, and any tier outside One to Nine throws
         * UnsupportedOperationException.
         */
        operator fun invoke(tier: Tier): UpgradeParser =
            when (tier) {
                Tier.One -> UpgradeParser(preferenceKey = "sprite_reward_tier1")
                Tier.Two -> UpgradeParser(preferenceKey = "sprite_reward_tier2")
                Tier.Three -> UpgradeParser(preferenceKey = "sprite_reward_tier3")
                Tier.Four -> UpgradeParser(preferenceKey = "sprite_reward_tier4")
                Tier.Five -> UpgradeParser(preferenceKey = "sprite_reward_tier5")
                Tier.Six -> UpgradeParser(preferenceKey = "sprite_reward_tier6")
                Tier.Seven -> UpgradeParser(preferenceKey = "sprite_reward_tier7")
                Tier.Eight -> UpgradeParser(preferenceKey = "sprite_reward_tier8")
                Tier.Nine -> UpgradeParser(preferenceKey = "sprite_reward_tier9")
                else -> throw UnsupportedOperationException()
            }
    }
}
