/*
 * Holds one upgrade's state as a level plus a power value, and groups the string constants used to
 * name upgrades. Each constant family has an untiered base string and tiered variants that append
 * "_tierN" to it. The constants are plain strings with no logic attached, so lookups that compare
 * against them depend on the exact spelling of each value.
 */
package com.telvorix.evolution.engine

/**
 * Power defaults to 0.0, so a level can be set on its own; UpgradeParser uses UpgradeInfo(0, 0.0)
 * when nothing is stored.
 */
data class UpgradeInfo(
    val level: Int,
    val power: Double = 0.0,
) {
    /**
     * Changing the value of a constant changes any string lookup that uses it, while renaming the
     * constant only affects Kotlin references.
     */
    companion object{
        /**
         * The base string comes first and the tiered strings follow, counting up from tier1.
         */
        const val DOUBLE_CREATURE_UPGRADE = "creature_spawn"
        const val DOUBLE_CREATURE_UPGRADE_TIER1 = "creature_spawn_tier1"
        const val DOUBLE_CREATURE_UPGRADE_TIER2 = "creature_spawn_tier2"
        const val DOUBLE_CREATURE_UPGRADE_TIER3 = "creature_spawn_tier3"
        const val DOUBLE_CREATURE_UPGRADE_TIER4 = "creature_spawn_tier4"
        const val DOUBLE_CREATURE_UPGRADE_TIER5 = "creature_spawn_tier5"
        const val DOUBLE_CREATURE_UPGRADE_TIER6 = "creature_spawn_tier6"
        const val DOUBLE_CREATURE_UPGRADE_TIER7 = "creature_spawn_tier7"
        const val DOUBLE_CREATURE_UPGRADE_TIER8 = "creature_spawn_tier8"
        const val DOUBLE_CREATURE_UPGRADE_TIER9 = "creature_spawn_tier9"

        /**
         * Follows the same base-plus-"_tierN" pattern as the family above, running from tier1 to
         * tier9.
         */
        const val BETTER_CREATURE_CHANCE = "spawn_level_up_chance"
        const val BETTER_CREATURE_CHANCE_TIER1 = "spawn_level_up_chance_tier1"
        const val BETTER_CREATURE_CHANCE_TIER2 = "spawn_level_up_chance_tier2"
        const val BETTER_CREATURE_CHANCE_TIER3 = "spawn_level_up_chance_tier3"
        const val BETTER_CREATURE_CHANCE_TIER4 = "spawn_level_up_chance_tier4"
        const val BETTER_CREATURE_CHANCE_TIER5 = "spawn_level_up_chance_tier5"
        const val BETTER_CREATURE_CHANCE_TIER6 = "spawn_level_up_chance_tier6"
        const val BETTER_CREATURE_CHANCE_TIER7 = "spawn_level_up_chance_tier7"
        const val BETTER_CREATURE_CHANCE_TIER8 = "spawn_level_up_chance_tier8"
        const val BETTER_CREATURE_CHANCE_TIER9 = "spawn_level_up_chance_tier9"

        /**
         * Follows the same base-plus-"_tierN" pattern, running from tier1 to tier9.
         */
        const val SPRITE_REWARD = "sprite_reward"
        const val SPRITE_REWARD_TIER1 = "sprite_reward_tier1"
        const val SPRITE_REWARD_TIER2 = "sprite_reward_tier2"
        const val SPRITE_REWARD_TIER3 = "sprite_reward_tier3"
        const val SPRITE_REWARD_TIER4 = "sprite_reward_tier4"
        const val SPRITE_REWARD_TIER5 = "sprite_reward_tier5"
        const val SPRITE_REWARD_TIER6 = "sprite_reward_tier6"
        const val SPRITE_REWARD_TIER7 = "sprite_reward_tier7"
        const val SPRITE_REWARD_TIER8 = "sprite_reward_tier8"
        const val SPRITE_REWARD_TIER9 = "sprite_reward_tier9"

        /**
         * This family runs from tier1 to tier8 and has no tier9 constant, so code that builds a
         * tier9 string cannot refer to one here.
         */
        const val SPRITE_TIME = "sprite_time"
        const val SPRITE_TIME_TIER1 = "sprite_time_tier1"
        const val SPRITE_TIME_TIER2 = "sprite_time_tier2"
        const val SPRITE_TIME_TIER3 = "sprite_time_tier3"
        const val SPRITE_TIME_TIER4 = "sprite_time_tier4"
        const val SPRITE_TIME_TIER5 = "sprite_time_tier5"
        const val SPRITE_TIME_TIER6 = "sprite_time_tier6"
        const val SPRITE_TIME_TIER7 = "sprite_time_tier7"
        const val SPRITE_TIME_TIER8 = "sprite_time_tier8"

        /**
         * Follows the same base-plus-"_tierN" pattern, running from tier1 to tier9.
         */
        const val DIAMOND_MERGE_CHANCE = "diamond_merge_chance"
        const val DIAMOND_MERGE_CHANCE_TIER1 = "diamond_merge_chance_tier1"
        const val DIAMOND_MERGE_CHANCE_TIER2 = "diamond_merge_chance_tier2"
        const val DIAMOND_MERGE_CHANCE_TIER3 = "diamond_merge_chance_tier3"
        const val DIAMOND_MERGE_CHANCE_TIER4 = "diamond_merge_chance_tier4"
        const val DIAMOND_MERGE_CHANCE_TIER5 = "diamond_merge_chance_tier5"
        const val DIAMOND_MERGE_CHANCE_TIER6 = "diamond_merge_chance_tier6"
        const val DIAMOND_MERGE_CHANCE_TIER7 = "diamond_merge_chance_tier7"
        const val DIAMOND_MERGE_CHANCE_TIER8 = "diamond_merge_chance_tier8"
        const val DIAMOND_MERGE_CHANCE_TIER9 = "diamond_merge_chance_tier9"
    }
}
