/*
 * Lists every sound the engine can refer to as a closed set of singleton objects under one sealed
 * parent. Each object holds no data, so a sound is known only by which object it is, and equality
 * is identity. Because the hierarchy is sealed, a when expression over SoundResource can be
 * exhaustive, and adding an object forces every such exhaustive when to handle it.
 */
package com.telvorix.evolution.engine.action

/**
 * Reference to a sound asset.
 */
sealed class SoundResource {
    // Sound Effects (SE)
    object CreatureTapA : SoundResource()
    /**
     * Lettered variants such as CreatureTapA to CreatureTapD are unrelated objects, so choosing
     * one at random or in turn is left to the caller, who must list them.
     */
    object CreatureTapB : SoundResource()
    object CreatureTapC : SoundResource()
    object CreatureTapD : SoundResource()
    object OpenBox : SoundResource()
    object PopOrbA : SoundResource()
    object PopOrbB : SoundResource()
    object PopOrbC : SoundResource()
    object CreatureMerge : SoundResource()
    object Magnet : SoundResource()
    object AutoPopper : SoundResource()
    object GoldMultiplier : SoundResource()
    object BestMerge : SoundResource()
    object SpawnOrb : SoundResource()
    object Purchase : SoundResource()
    object Shake : SoundResource()
    object ArtifactReward : SoundResource()
    object Reward : SoundResource()
    object NewEra : SoundResource()

    // Era ambient sounds
    object Era1Ambient : SoundResource()
    object Era2Ambient : SoundResource()
    object Era3Ambient : SoundResource()
    /**
     * The fourth era's entry is named Era4BAmbient, not Era4Ambient, so code that maps era numbers
     * to ambient objects must use this name.
     */
    object Era4BAmbient : SoundResource()
    object Era5Ambient : SoundResource()
    object Era6Ambient : SoundResource()
    object Era7Ambient : SoundResource()
    object Era8Ambient : SoundResource()

    object MenuTap : SoundResource()
    object Dragonfly : SoundResource()
    object InterplanetaryRocket : SoundResource()
    object LeavesWind : SoundResource()
    object DandelionSeedA : SoundResource()
    object DandelionSeedB : SoundResource()
    object DandelionSeedC : SoundResource()
    object Constellations : SoundResource()
    object Tumbleweed : SoundResource()
    object RoundShip : SoundResource()
    object Lightning1 : SoundResource()
    object Lightning2 : SoundResource()
    object Lightning3 : SoundResource()
    object Rocket : SoundResource()
    object WaterDropA : SoundResource()
    object WaterDropB : SoundResource()
    object WaterDropC : SoundResource()
    object Navigate : SoundResource()

    object ArtifactTimer : SoundResource()
    object CreatureEvolve : SoundResource()
    object WarpTimer : SoundResource()
    object CloseBirds : SoundResource()
    object DistantBirds : SoundResource()
    object IncrementalBonus : SoundResource()
    object DiamondFusion : SoundResource()
    object BetterCreatureSpawn : SoundResource()
    /**
     * Multimerge1 to Multimerge8 carry no numeric field, so turning a count into one of them needs
     * an explicit mapping, and the caller must handle values outside 1 to 8.
     */
    object Multimerge1 : SoundResource()
    object Multimerge2 : SoundResource()
    object Multimerge3 : SoundResource()
    object Multimerge4 : SoundResource()
    object Multimerge5 : SoundResource()
    object Multimerge6 : SoundResource()
    object Multimerge7 : SoundResource()
    object Multimerge8 : SoundResource()

    object SpriteLoop : SoundResource()
}
