/*
 * Looks up the per-stage data for each game beat and finds which beat a given base production rate
 * has reached. A single ordered table in the companion object maps each Beat to its BeatData,
 * drawing from the world one to world four beat collections in turn. getBeat reads one entry
 * directly, while getCurrentBeat scans the whole table in order against production targets.
 * ALL_BEATS exposes the table's keys in that same order.
 */
package com.telvorix.evolution.engine

/**
 * Holds no instance state, so every instance reads the same shared table.
 */
class BeatsList {

    /**
     * Any beat with no entry in the table throws rather than returning null, so callers can pass
     * only keys found in ALL_BEATS.
     */
    fun getBeat(beat: Beat): BeatData = BEAT_MAP[beat] ?: throw UnsupportedOperationException()

    /**
     * Returns the first beat, in table order, whose production target is still above the given
     * rate. For example, if the first three targets were 100, 500 and 2000, a rate of 300 would
     * skip the first and return the second, and a rate of exactly 500 would return the third.
     */
    fun getCurrentBeat(baseProductionRate: Energy): BeatData {
        // Kotlin's mapOf keeps insertion order, so this scan follows the order the entries are
        // written below, not the order of their targets.
        for (beatData in BEAT_MAP.values) {
            val productionData = beatData.productionData
            // The comparison is strict, so a rate equal to a beat's target counts as having passed
            // that beat.
            if (baseProductionRate < productionData.target) {
                return beatData
            }
        }
        // Reached only when the rate meets or exceeds every target. The result is then pinned to
        // SpriteRewardTier9, the last entry, and the non-null assertion relies on that key staying
        // in the table.
        return BEAT_MAP[Beat.SpriteRewardTier9]!!
    }

    companion object {
        /**
         * Entry order here is the order getCurrentBeat checks beats in and the order of ALL_BEATS,
         * so moving a line changes which beat a rate resolves to. Several world four entries point
         * to differently named constant styles, but each still maps one Beat to one BeatData.
         */
        private val BEAT_MAP =
            mapOf(
                Beat.BetterCreatureTier1 to WorldOneBeats.BEAT_BETTER_CREATURE_TIER_1,
                Beat.DoubleCreatureTier1 to WorldOneBeats.BEAT_DOUBLE_CREATURE_TIER_1,
                Beat.Four to WorldOneBeats.BEAT_FOUR,
                Beat.Five to WorldOneBeats.BEAT_FIVE,
                Beat.Six to WorldOneBeats.BEAT_SIX,
                Beat.Spawner7 to WorldOneBeats.SPAWNER_7,
                Beat.MoreSpritesTier1 to WorldOneBeats.BEAT_MORE_SPRITES_TIER_1,
                Beat.Artifact to WorldOneBeats.BEAT_ARTIFACT,
                Beat.DoubleCreatureTier2 to WorldOneBeats.BEAT_DOUBLE_CREATURE_TIER_2,
                Beat.SpriteRewardTier1 to WorldOneBeats.BEAT_SPRITE_REWARD_TIER_1,
                Beat.MicrobeSpawner to WorldOneBeats.BEAT_MICROBE_SPAWNER,
                Beat.BetterCreatureTier2 to WorldOneBeats.BEAT_BETTER_CREATURE_TIER_2,
                Beat.Magnet to WorldOneBeats.BEAT_MAGNET,
                Beat.MoreSpritesTier2 to WorldOneBeats.BEAT_MORE_SPRITES_TIER_2,
                Beat.AutoPopper to WorldOneBeats.BEAT_AUTOPOPPER,
                Beat.DiamondFusionTier1 to WorldOneBeats.BEAT_DIAMOND_FUSION_TIER_1,
                Beat.TimeWarp to WorldOneBeats.BEAT_TIME_WARP,
                Beat.BetterCreatureTier3 to WorldOneBeats.BEAT_BETTER_CREATURE_TIER_3,
                Beat.SpriteRewardTier2 to WorldOneBeats.BEAT_BETTER_SPRITE_REWARDS_TIER_2,
                Beat.DiamondFusionTier2 to WorldOneBeats.BEAT_DIAMOND_FUSION_TIER_2,
                Beat.MoreSpritesTier3 to WorldOneBeats.BEAT_MORE_SPRITES_TIER_3,
                Beat.DoubleCreatureTier3 to WorldTwoBeats.BEAT_DOUBLE_CREATURE_TIER_3,
                Beat.MicrobesWorld2 to WorldTwoBeats.BEAT_MICROBES_WORLD_2,
                Beat.SpriteRewardTier3 to WorldTwoBeats.BEAT_BETTER_SPRITE_REWARDS_TIER_3,
                Beat.MitochondriaWorld2 to WorldTwoBeats.BEAT_MITOCHONDRIA_WORLD_2,
                Beat.MagnetWorld2 to WorldTwoBeats.BEAT_MAGNET_WORLD_2,
                Beat.Spawner7World2 to WorldTwoBeats.BEAT_SPAWNER_WORLD_2,
                Beat.DiamondFusionTier3 to WorldTwoBeats.BEAT_DIAMOND_FUSION_TIER_3,
                Beat.BetterCreatureTier4 to WorldTwoBeats.BEAT_BETTER_CREATURE_TIER_4,
                Beat.SpriteRewardTier4 to WorldTwoBeats.BEAT_SPRITE_REWARD_TIER_4,
                Beat.DoubleCreatureTier4 to WorldTwoBeats.BEAT_DOUBLE_CREATURE_TIER_4,
                Beat.AutoPopperWorld2 to WorldTwoBeats.BEAT_AUTOPOPPER_WORLD_TWO,
                Beat.MoreSpritesTier4 to WorldTwoBeats.BEAT_MORE_SPRITES_TIER_4,
                Beat.DiamondFusionTier4 to WorldTwoBeats.BEAT_DIAMOND_FUSION_TIER_4,
                Beat.BetterCreatureTier5 to WorldTwoBeats.BEAT_BETTER_CREATURE_TIER_5,
                Beat.SpriteRewardTier5 to WorldTwoBeats.BEAT_BETTER_SPRITE_REWARDS_TIER_5,
                Beat.DoubleCreatureTier5 to WorldTwoBeats.BEAT_DOUBLE_CREATURE_TIER_5,
                Beat.MoreSpritesTier5 to WorldTwoBeats.BEAT_MORE_SPRITES_TIER_5,
                Beat.DiamondFusionTier5 to WorldTwoBeats.BEAT_DIAMOND_FUSION_TIER_5,
                Beat.BetterCreatureTier6 to WorldTwoBeats.BEAT_BETTER_CREATURE_TIER_6,
                Beat.SpriteRewardTier6 to WorldTwoBeats.BEAT_SPRITE_REWARDS_TIER_6,
                Beat.MoreSpritesTier6 to WorldTwoBeats.BEAT_MORE_SPRITES_TIER_6,
                Beat.DiamondFusionTier6 to WorldTwoBeats.BEAT_DIAMOND_FUSION_TIER_6,
                Beat.BacteriaWorld3 to WorldThreeBeats.BEAT_BACTERIA_WORLD_3,
                Beat.MagnetWorld3 to WorldThreeBeats.BEAT_MAGNET_WORLD_3,
                Beat.Spawner7World3 to WorldThreeBeats.BEAT_SPAWNER_WORLD_3,
                Beat.MitochondriaWorld3 to WorldThreeBeats.BEAT_MITOCHONDRIA_WORLD_3,
                Beat.DoubleCreatureTier6 to WorldThreeBeats.BEAT_DOUBLE_CREATURE_TIER_6,
                Beat.LobopodWorld3 to WorldThreeBeats.BEAT_LOBOPOD_WORLD_3,
                Beat.DiamondFusionTier7 to WorldThreeBeats.BEAT_DIAMOND_FUSION_TIER_7,
                Beat.DoubleCreatureTier7 to WorldThreeBeats.BEAT_DOUBLE_CREATURE_TIER_7,// DOUBLE
                Beat.AutoPopperWorld3 to WorldThreeBeats.BEAT_AUTOPOPPER_WORLD_THREE,
                Beat.BetterCreatureTier7 to WorldThreeBeats.BEAT_BETTER_CREATURE_TIER_7,// BETTER
                Beat.SpriteRewardTier7 to WorldThreeBeats.BEAT_SPRITE_REWARDS_TIER_7,// SPRITE REWARD 7
                Beat.DiamondFusionTier8 to WorldThreeBeats.BEAT_DIAMOND_FUSION_TIER_8,
                Beat.BetterCreatureTier8 to WorldThreeBeats.BEAT_BETTER_CREATURE_TIER_8,
                Beat.FreeMicrobesWorld4 to WorldFourBeats.FREE_MICROBES,
                Beat.MagnetWorld4 to WorldFourBeats.MAGNET_10_SECONDS,
                Beat.Spawner7World4 to WorldFourBeats.SPAWNER_7_SECONDS,
                Beat.FreeAcanthodiansWorld4 to WorldFourBeats.FREE_ACANTHODIANS,
                Beat.MoreSpritesTier7 to WorldFourBeats.MORE_SPRITES_TIER_7,
                Beat.FreeChimaerasWorld4 to WorldFourBeats.FREE_CHIMAERAS,
                Beat.DoubleCreatureTier8 to WorldFourBeats.DOUBLE_CREATURE_TIER_8,
                Beat.FreeLeonodusWorld4 to WorldFourBeats.FREE_LEONODUS,
                Beat.AutoPopperWorld4 to WorldFourBeats.AUTO_POPPER,
                Beat.SpriteRewardTier8 to WorldFourBeats.SPRITE_REWARD_TIER_8,
                Beat.BetterCreatureTier9 to WorldFourBeats.BETTER_CREATURE_TIER_9,
                Beat.MoreSpritesTier8 to WorldFourBeats.MORE_SPRITES_TIER_8,
                Beat.DiamondFusionTier9 to WorldFourBeats.DIAMOND_FUSION_TIER_9,
                Beat.DoubleCreatureTier9 to WorldFourBeats.DOUBLE_CREATURE_TIER_9,
                Beat.SpriteRewardTier9 to WorldFourBeats.SPRITE_REWARD_TIER_9
            )

        /**
         * Built once from the table's keys, so it lists each mapped beat once, in table order, and
         * contains only keys getBeat can resolve.
         */
        val ALL_BEATS = BEAT_MAP.keys.toList()
    }
}
