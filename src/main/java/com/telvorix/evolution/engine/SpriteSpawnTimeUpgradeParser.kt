/*
 * Maps each sprite tier to an UpgradeParser keyed by that tier's "sprite_time_tierN" string.
 */
package com.telvorix.evolution.engine

class SpriteSpawnTimeUpgradeParser private constructor() {
    companion object {
        /**
         * A new UpgradeParser is built on every call. The keys must match the names
         * SpriteSpawnTimeUpgrade pairs with each tier.
         */
        operator fun invoke(tier: Tier): UpgradeParser {
            return when(tier) {
                Tier.One -> {
                    UpgradeParser("sprite_time_tier1")
                }
                Tier.Two -> {
                    UpgradeParser("sprite_time_tier2")
                }

                Tier.Three -> {
                    UpgradeParser("sprite_time_tier3")
                }

                Tier.Four -> {
                    UpgradeParser("sprite_time_tier4")
                }

                Tier.Five -> {
                    UpgradeParser("sprite_time_tier5")
                }

                Tier.Six -> {
                    UpgradeParser("sprite_time_tier6")
                }

                Tier.Seven -> {
                    UpgradeParser("sprite_time_tier7")
                }

                Tier.Eight -> {
                    UpgradeParser("sprite_time_tier8")
                }
                else -> {
                    // Any tier other than One to Eight has no key and is rejected.
                    throw  UnsupportedOperationException()
                }
            }

        }
    }
}
