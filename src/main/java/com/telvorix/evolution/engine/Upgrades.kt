/*
 * Holds one shared instance of each upgrade and store item generator as companion constants, so
 * every caller that references, say, Upgrades.DIAMOND gets the same object.
 */
package com.telvorix.evolution.engine

/**
 * The private constructor stops anyone from creating Upgrades itself; only the companion values
 * are meant to be used.
 */
class Upgrades private constructor(){
    companion object {
        val DIAMOND = MoreDiamondsUpgrade()
        val MORE_GOLD = MoreGoldUpgrade()
        val ENERGY_2X = Energy2XUpgrade()
        val TIME_WARP = TimeWarpStoreItemGenerator()
        val AUTO_POPPERS = AutoPopperUpgrade()
        val SPAWNERS = SpawnerUpgrade()
        val MAGNETS = MagnetUpgrade()
        val ENHANCED_EVOLUTION = EnhancedEvolutionUpgrade()
        val PIGGYBANK = BankUpgrade()
        val PIGGYBANK2 = BankUpgrade2()
        val PIGGYBANK3 = BankUpgrade3()
        val ARTIFACT = ArtifactUpgrade()
        val INCREMENTAL_CREATURE_UPGRADE = BetterCreatureUpgrade()
        val INCREMENTAL_MERGE_DIAMOND = FusionDiamondUpgrade()
        val SPRITE_SPAWN_TIME = SpriteSpawnTimeUpgrade()
        val SPRITE_REWARD = SpriteRewardUpgrade()
        val BONUS_SPAWN = DoubleCreatureUpgrade()
        val BOOST = AllBoostsStoreItemGenerator()
    }
}
