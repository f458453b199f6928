/*
 * Defines Config, a data class wrapping a single string key, and groups the fixed key strings used
 * to build it into nested holder classes. Each holder has a private constructor and exposes only
 * companion constants or functions, so a call such as Config.Null() or Config.SpriteTime(tier)
 * goes through the companion's invoke operator and returns a Config, never a holder instance. The
 * tiered holders map a Tier to one of their prebuilt keys. Two holders also read the value stored
 * under their own key in GameState.config and turn it into a number.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.Tier

/**
 * As a data class, two Configs built from the same key string are equal and share a hashCode, so
 * building one twice from the same constant gives matching values.
 */
data class Config(
    val key: String,
) {
    /**
     * Null cannot be instantiated because of its private constructor, so Config.Null() resolves to
     * the companion's invoke and returns Config("null_config").
     */
    class Null private constructor() {
        companion object {
            const val KEY = "null_config"
            operator fun invoke() = Config(KEY)
        }
    }

    /**
     * GoldUpgrade holds its key and two further strings but has no factory, so any Config for it
     * has to be built from KEY directly.
     */
    class GoldUpgrade private constructor() {
        companion object {
            const val KEY = "gold2x"
            const val MULTIPLY_GOLD = "multiply_gold"
            const val ADD_GOLD = "add_gold"
        }
    }

    /**
     * GoldMultiplier, like CreatureMovement and CreaturePrice, holds only a public KEY and nothing
     * else.
     */
    class GoldMultiplier private constructor() {
        companion object {
            const val KEY = "creature_price_multiplier"
        }
    }

    class Narration private constructor() {
        companion object {
            const val KEY = "narration"
            const val STARTED = "started"
        }
    }

    class StoreButton private constructor() {
        companion object {
            const val KEY = "store_button"
            const val B = "test_b"
        }
    }

    class StoreDialog private constructor() {
        companion object {
            const val KEY = "store_dialog"
            const val A = "a"
            const val B = "b"
        }
    }

    class CreatureMovement private constructor() {
        companion object {
            const val KEY = "creature_movement"
        }
    }

    class CreaturePrice private constructor() {
        companion object {
            const val KEY = "creature_price"
        }
    }

    class FusionDiamond private constructor() {
        companion object {
            /**
             * The key is chosen by one branch per tier from Tier.One to Tier.Nine. Any other Tier
             * value reaches else and throws UnsupportedOperationException, so callers must pass
             * one of those nine.
             */
            operator fun invoke(tier: Tier): Config {
                return when (tier) {
                    Tier.One -> Config(TIER_1)
                    Tier.Two -> Config(TIER_2)
                    Tier.Three -> Config(TIER_3)
                    Tier.Four -> Config(TIER_4)
                    Tier.Five -> Config(TIER_5)
                    Tier.Six -> Config(TIER_6)
                    Tier.Seven -> Config(TIER_7)
                    Tier.Eight -> Config(TIER_8)
                    Tier.Nine -> Config(TIER_9)
                    else -> throw UnsupportedOperationException()
                }
            }

            private const val KEY = "fusion_diamond"
            /**
             * Each tier key is KEY followed directly by tier_N with nothing in between, so
             * Tier.Three yields Config("fusion_diamondtier_3").
             */
            private const val TIER_1 = "${KEY}tier_1"
            private const val TIER_2 = "${KEY}tier_2"
            private const val TIER_3 = "${KEY}tier_3"
            private const val TIER_4 = "${KEY}tier_4"
            private const val TIER_5 = "${KEY}tier_5"
            private const val TIER_6 = "${KEY}tier_6"
            private const val TIER_7 = "${KEY}tier_7"
            private const val TIER_8 = "${KEY}tier_8"
            private const val TIER_9 = "${KEY}tier_9"
        }
    }

    class TimeWarpPrice private constructor() {
        companion object {
            const val KEY = "time_warp_price"
        }
    }

    class TimeWarp private constructor() {
        companion object {
            const val KEY = "time_warp"
        }
    }

    class IncrementalCreatureUpgrade private constructor() {
        companion object {
            /**
             * This is the same nine-way mapping as FusionDiamond, and any unlisted Tier again
             * throws UnsupportedOperationException.
             */
            operator fun invoke(tier: Tier): Config {
                return when (tier) {
                    Tier.One -> Config(TIER_1)
                    Tier.Two -> Config(TIER_2)
                    Tier.Three -> Config(TIER_3)
                    Tier.Four -> Config(TIER_4)
                    Tier.Five -> Config(TIER_5)
                    Tier.Six -> Config(TIER_6)
                    Tier.Seven -> Config(TIER_7)
                    Tier.Eight -> Config(TIER_8)
                    Tier.Nine -> Config(TIER_9)
                    else -> throw UnsupportedOperationException()
                }
            }

            private const val KEY = "incremental_creature_upgrade"
            /**
             * Here an underscore separates KEY from tier_N, so Tier.Two yields
             * Config("incremental_creature_upgrade_tier_2").
             */
            private const val TIER_1 = "${KEY}_tier_1"
            private const val TIER_2 = "${KEY}_tier_2"
            private const val TIER_3 = "${KEY}_tier_3"
            private const val TIER_4 = "${KEY}_tier_4"
            private const val TIER_5 = "${KEY}_tier_5"
            private const val TIER_6 = "${KEY}_tier_6"
            private const val TIER_7 = "${KEY}_tier_7"
            private const val TIER_8 = "${KEY}_tier_8"
            private const val TIER_9 = "${KEY}_tier_9"
        }
    }

    class SpriteTime private constructor() {
        companion object {
            operator fun invoke(tier: Tier): Config {
                // Only Tier.One through Tier.Eight are mapped here. Tier.Nine, which the other
                // tiered holders accept, falls to else and throws UnsupportedOperationException.
                return when (tier) {
                    Tier.One -> Config(TIER_1)
                    Tier.Two -> Config(TIER_2)
                    Tier.Three -> Config(TIER_3)
                    Tier.Four -> Config(TIER_4)
                    Tier.Five -> Config(TIER_5)
                    Tier.Six -> Config(TIER_6)
                    Tier.Seven -> Config(TIER_7)
                    Tier.Eight -> Config(TIER_8)
                    else -> throw UnsupportedOperationException()
                }
            }

            private const val KEY = "sprite_time_upgrade"
            private const val TIER_1 = "${KEY}_tier_1"
            private const val TIER_2 = "${KEY}_tier_2"
            private const val TIER_3 = "${KEY}_tier_3"
            private const val TIER_4 = "${KEY}_tier_4"
            private const val TIER_5 = "${KEY}_tier_5"
            private const val TIER_6 = "${KEY}_tier_6"
            private const val TIER_7 = "${KEY}_tier_7"
            private const val TIER_8 = "${KEY}_tier_8"
        }
    }

    class SpriteReward private constructor() {
        companion object {
            operator fun invoke(tier: Tier): Config {
                // This mapping covers all nine tiers. For example, Tier.Nine yields
                // Config("sprite_reward_upgrade_tier_9").
                return when (tier) {
                    Tier.One -> Config(TIER_1)
                    Tier.Two -> Config(TIER_2)
                    Tier.Three -> Config(TIER_3)
                    Tier.Four -> Config(TIER_4)
                    Tier.Five -> Config(TIER_5)
                    Tier.Six -> Config(TIER_6)
                    Tier.Seven -> Config(TIER_7)
                    Tier.Eight -> Config(TIER_8)
                    Tier.Nine -> Config(TIER_9)
                    else -> throw UnsupportedOperationException()
                }
            }

            private const val KEY = "sprite_reward_upgrade"
            private const val TIER_1 = "${KEY}_tier_1"
            private const val TIER_2 = "${KEY}_tier_2"
            private const val TIER_3 = "${KEY}_tier_3"
            private const val TIER_4 = "${KEY}_tier_4"
            private const val TIER_5 = "${KEY}_tier_5"
            private const val TIER_6 = "${KEY}_tier_6"
            private const val TIER_7 = "${KEY}_tier_7"
            private const val TIER_8 = "${KEY}_tier_8"
            private const val TIER_9 = "${KEY}_tier_9"
        }
    }

    class BonusSpawn private constructor() {
        companion object {
            operator fun invoke(tier: Tier): Config {
                return when (tier) {
                    Tier.One -> Config(TIER_1)
                    Tier.Two -> Config(TIER_2)
                    Tier.Three -> Config(TIER_3)
                    Tier.Four -> Config(TIER_4)
                    Tier.Five -> Config(TIER_5)
                    Tier.Six -> Config(TIER_6)
                    Tier.Seven -> Config(TIER_7)
                    Tier.Eight -> Config(TIER_8)
                    Tier.Nine -> Config(TIER_9)
                    else -> throw UnsupportedOperationException()
                }
            }

            private const val KEY = "bonus_spawn_upgrade"
            /**
             * These keys are written out in full instead of being built from KEY, though each
             * spells KEY plus _tier_N, for example Tier.Four gives "bonus_spawn_upgrade_tier_4".
             * Changing KEY alone will not change them.
             */
            private const val TIER_1 = "bonus_spawn_upgrade_tier_1"
            private const val TIER_2 = "bonus_spawn_upgrade_tier_2"
            private const val TIER_3 = "bonus_spawn_upgrade_tier_3"
            private const val TIER_4 = "bonus_spawn_upgrade_tier_4"
            private const val TIER_5 = "bonus_spawn_upgrade_tier_5"
            private const val TIER_6 = "bonus_spawn_upgrade_tier_6"
            private const val TIER_7 = "bonus_spawn_upgrade_tier_7"
            private const val TIER_8 = "bonus_spawn_upgrade_tier_8"
            private const val TIER_9 = "bonus_spawn_upgrade_tier_9"
        }
    }

    class PopupAdLastTime private constructor() {
        companion object {
            /**
             * The key constant is private, so invoke is the only way to get a Config for it.
             */
            private const val KEY_LAST_SHOW_PLAY_TIME = "popup_ad_last_time"
            operator fun invoke() = Config(KEY_LAST_SHOW_PLAY_TIME)
        }
    }

    class PopupAdInterval private constructor() {
        companion object {
            private const val KEY = "popup_ad_interval"
            operator fun invoke() = Config(KEY)
        }
    }

    class PopupAdCount private constructor() {
        companion object {
            private const val KEY = "popup_ad_count"
            operator fun invoke() = Config(KEY)

            /**
             * Looks up the entry under KEY in gameState.config, keeps its value only if it is a
             * String, and parses that as Int. A missing entry, a null value or a non-String value
             * all give 0; a stored "3" returns 3.
             */
            fun getCount(gameState: GameState): Int {
                return gameState.config[KEY]?.value
                    ?.let { it as? String }
                    ?.toInt()
                    ?: 0
            }
        }
    }

    class RewardStage private constructor() {
        companion object {
            private const val KEY = "reward_stage"
            operator fun invoke() = Config(KEY)
            /**
             * The three stage names are public constants; the key itself stays private and is
             * reached through invoke.
             */
            const val STAGE_BACTERIA_TEN = "bacteria_ten"
            const val STAGE_DOUBLE_CREATURE = "double_creature"
            const val STAGE_INSTANT_SPAWNER = "instant_spawner"

            /**
             * STAGES lists bacteria_ten, instant_spawner, double_creature, an order that differs
             * from the constants above. Any code that indexes into STAGES gets this list order.
             */
            val STAGES = listOf(
                STAGE_BACTERIA_TEN,
                STAGE_INSTANT_SPAWNER,
                STAGE_DOUBLE_CREATURE,
            )
        }
    }

    class PopupAdBackoffTime private constructor() {
        companion object {
            private const val KEY = "popup_ad_backoff_time"
            operator fun invoke() = Config(KEY)

            /**
             * Uses the same lookup as PopupAdCount.getCount but parses to Long inside try. A
             * stored string that is not a number, such as "abc", yields 0L instead of throwing,
             * and a missing or non-String value also gives 0L.
             */
            fun getTime(gameState: GameState): Long {
                return try {
                    gameState.config[KEY]?.value?.let { it as? String }?.toLong() ?: 0L
                } catch (e: NumberFormatException) {
                    0L
                }
            }
        }
    }

    class RewardAd private constructor() {
        companion object {
            private const val KEY = "reward_ad"
            operator fun invoke() = Config(KEY)
            /**
             * SHOW_FIRST_AD and SHOW_FIRST_AD_NEW are different strings, so a comparison against
             * one will never match the other.
             */
            const val SHOW_FIRST_AD = "show_first_ad"
            const val SHOW_FIRST_AD_NEW = "first_ad"
        }
    }

    class CreatureBehavior private constructor() {
        companion object {
            const val KEY = "creature_behavior"
            const val COLLECT_ENERGY = "collect_energy"
        }
    }

    class FollowUpNotification private constructor() {
        companion object {
            const val KEY = "follow_up_notification"
            /**
             * DO_NOT_SHOW is the literal string "none", and DEFAULT_DELAY is a Long, so it needs
             * no conversion where a Long is required.
             */
            const val DO_NOT_SHOW = "none"
            const val DEFAULT_DELAY = 84600000L
        }
    }

    class RemoteAdData private constructor() {
        companion object {
            const val KEY = "remote_ad_data"
        }
    }

    /**
     * The holders from here to the end expose only public constants with no invoke factory.
     * Callers build Config from KEY themselves and compare against the other constants by plain
     * string equality.
     */
    class AdNetwork private constructor() {
        companion object {
            const val KEY = "ad_network"
            const val APPODEAL = "appodeal"
        }
    }

    class RewardDiamondAdType private constructor() {
        companion object {
            const val KEY = "reward_diamond_ad_type"
            const val REWARD = "reward"
        }
    }

    class MergeDialog private constructor() {
        companion object {
            const val KEY = "merge_dialog"
            const val A = "a"
        }
    }

    class ReportSplitInstallError private constructor() {
        companion object {
            const val KEY = "report_split_install_error"
            const val NO_REPORT = "no_report"
        }
    }

    /**
     * InstalledPackages holds only its key, like RemoteAdData.
     */
    class InstalledPackages private constructor() {
        companion object {
            const val KEY = "installed_packages"
        }
    }
}
