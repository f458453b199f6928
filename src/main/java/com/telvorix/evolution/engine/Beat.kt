/*
 * Defines a closed set of singleton markers, one naming each beat, plus None, which names no beat.
 * None of them carries data, so two references to the same beat are always the same object and can
 * be compared by identity. Because the class is sealed, a when over Beat that lists every object
 * needs no else branch. Adding an object makes such exhaustive whens fail to compile until they
 * handle it.
 */
package com.telvorix.evolution.engine

/**
 * Subclasses of a sealed class can only be declared in the same package and module, so this list
 * is the full set.
 */
sealed class Beat {
    /**
     * The marker for no beat, so a Beat value never needs to be null.
     */
    object None : Beat()

    object DoubleCreatureTier1 : Beat()
    object Four : Beat()
    object Five : Beat()
    object Six : Beat()
    object Spawner7 : Beat()
    object BetterCreatureTier1 : Beat()
    object Artifact : Beat()
    object DiamondFusionTier1 : Beat()
    object MicrobeSpawner : Beat()
    object MoreSpritesTier1 : Beat()
    object SpriteRewardTier1 : Beat()
    object Magnet : Beat()
    object AutoPopper : Beat()
    object DoubleCreatureTier2 : Beat()
    object DiamondFusionTier2 : Beat()
    object BetterCreatureTier2 : Beat()
    object DiamondFusionTier3 : Beat()
    object MoreSpritesTier2 : Beat()
    object SpriteRewardTier2 : Beat()

    // World 2
    object AutoPopperWorld2 : Beat()
    object MicrobesWorld2 : Beat()
    object MitochondriaWorld2 : Beat()
    object MagnetWorld2 : Beat()
    object Spawner7World2 : Beat()

    // World 3
    object AutoPopperWorld3 : Beat()
    object BacteriaWorld3 : Beat()
    object MagnetWorld3 : Beat()
    object Spawner7World3 : Beat()
    object MitochondriaWorld3 : Beat()
    object LobopodWorld3 : Beat()

    /**
     * Tier numbers exist only in the names; nothing here ranks the objects, so declaration order
     * carries no meaning.
     */
    object DoubleCreatureTier3 : Beat()
    object BetterCreatureTier3 : Beat()
    object TimeWarp : Beat()
    object DiamondFusionTier4 : Beat()
    object MoreSpritesTier3 : Beat()
    object BetterCreatureTier4 : Beat()
    object SpriteRewardTier4 : Beat()
    object DiamondFusionTier5 : Beat()
    object MoreSpritesTier4 : Beat()
    object DoubleCreatureTier4 : Beat()
    object BetterCreatureTier5 : Beat()
    object SpriteRewardTier5 : Beat()
    object DiamondFusionTier6 : Beat()
    object MoreSpritesTier5 : Beat()
    object DoubleCreatureTier5 : Beat()
    object BetterCreatureTier6 : Beat()
    object SpriteRewardTier6 : Beat()
    object DiamondFusionTier7 : Beat()
    object MoreSpritesTier6 : Beat()
    object DoubleCreatureTier6 : Beat()
    object BetterCreatureTier7 : Beat()
    object DiamondFusionTier8 : Beat()
    object DiamondFusionTier9 : Beat()
    object SpriteRewardTier3 : Beat()
    object AutoPopperWorld4 : Beat()

    // World 4
    object FreeMicrobesWorld4 : Beat()
    object FreeAcanthodiansWorld4 : Beat()
    object FreeChimaerasWorld4 : Beat()
    object FreeLeonodusWorld4 : Beat()
    object MagnetWorld4 : Beat()
    object Spawner7World4 : Beat()

    object DoubleCreatureTier7 : Beat()
    object DoubleCreatureTier8 : Beat()
    object SpriteRewardTier7 : Beat()
    object BetterCreatureTier8 : Beat()
    object BetterCreatureTier9 : Beat()
    object MoreSpritesTier7 : Beat()
    object SpriteRewardTier8 : Beat()
    object SpriteRewardTier9 : Beat()
    object MoreSpritesTier8 : Beat()
    object DoubleCreatureTier9 : Beat()
}
