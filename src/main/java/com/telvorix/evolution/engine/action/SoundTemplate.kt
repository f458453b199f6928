/*
 * Holds a fixed set of ready-made Sound values in the companion of a class that is never
 * instantiated. Each entry pairs a SoundResource with a SoundPriority (MustPlay or BasicSound with
 * an integer modifier) and may also set a volume calculator, a SoundType and an initial loop
 * count; anything left out takes Sound's defaults. Volume calculators are composed:
 * VisibleVolumeCalculator wraps an inner calculator, MergeVolumeCalculator combines a list, and
 * static ones fix a level. The two private static calculators are single instances reused by many
 * entries.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.BottomDistanceVolumeCalculator
import com.telvorix.evolution.engine.DecreasingVolumeCalculator
import com.telvorix.evolution.engine.IncreasingVolumeCalculator
import com.telvorix.evolution.engine.StaticVolumeCalculator
import com.telvorix.evolution.engine.TopDistanceVolumeCalculator
import com.telvorix.evolution.engine.Volume
import com.telvorix.evolution.engine.VolumeCalculator
import com.telvorix.evolution.engine.gameobject.Dimension

/**
 * The private constructor on an abstract class stops any instance or outside subclass, so the
 * class serves only as a namespace for its companion.
 */
abstract class SoundTemplate private constructor() {
    /**
     * Every val here is built once, when the companion is first accessed, and the same Sound
     * object is then handed to every caller; only creatureMerge builds a fresh one per call.
     */
    companion object {
        // Declared first so the sounds below see them initialized
        private val lowVolumeCalculator = StaticVolumeCalculator(VolumeCalculator.LOW_VOLUME)
        /**
         * One shared instance serves the creature taps, goldMultiplier, spawnOrb, the eight
         * multimerge sounds and creatureMerge, so changing MID_VOLUME changes all of them
         * together.
         */
        private val midVolumeCalculator = StaticVolumeCalculator(VolumeCalculator.MID_VOLUME)

        /**
         * The wrapped static calculator sets both Volume components to 0.2, instead of the default
         * inner calculator that magnet and autoPopper get.
         */
        val incrementalBonus = Sound(
            SoundResource.IncrementalBonus,
            SoundPriority.MustPlay(priorityModifier = 1),
            volumeCalculator = VisibleVolumeCalculator(StaticVolumeCalculator(Volume(0.2f, 0.2f))),
        )

        /**
         * Calling VisibleVolumeCalculator with no argument leaves its inner calculator to the
         * class's own default.
         */
        val magnet = Sound(
            SoundResource.Magnet,
            SoundPriority.MustPlay(priorityModifier = 1),
            volumeCalculator = VisibleVolumeCalculator(),
        )

        val autoPopper = Sound(
            SoundResource.AutoPopper,
            SoundPriority.MustPlay(priorityModifier = 1),
            volumeCalculator = VisibleVolumeCalculator(),
        )

        val creatureEvolve = Sound(
            SoundResource.CreatureEvolve,
            SoundPriority.MustPlay(priorityModifier = 1),
            volumeCalculator = VisibleVolumeCalculator(),
        )

        /**
         * With no volumeCalculator, soundType or initialLoops given, navigate takes all three from
         * Sound's defaults.
         */
        val navigate = Sound(SoundResource.Navigate, SoundPriority.MustPlay(0))
        /**
         * The three water drops differ only in resource, so they all share the same priority and
         * volume.
         */
        val waterDropA = Sound(SoundResource.WaterDropA, SoundPriority.BasicSound(1))
        val waterDropB = Sound(SoundResource.WaterDropB, SoundPriority.BasicSound(1))
        val waterDropC = Sound(SoundResource.WaterDropC, SoundPriority.BasicSound(1))
        /**
         * An initialLoops of -1 appears on each long-running ambience here (roundShip,
         * constellations, dragonfly, both rocket loops, the era ambiences and the two timers),
         * always together with SoundType.Ambient.
         */
        val roundShip = Sound(SoundResource.RoundShip, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient, initialLoops = -1)
        val lightning1 = Sound(SoundResource.Lightning1, SoundPriority.BasicSound(1), soundType = SoundType.Ambient)
        val lightning2 = Sound(SoundResource.Lightning2, SoundPriority.BasicSound(1), soundType = SoundType.Ambient)
        val lightning3 = Sound(SoundResource.Lightning3, SoundPriority.BasicSound(1), soundType = SoundType.Ambient)
        val constellations = Sound(SoundResource.Constellations, SoundPriority.MustPlay(10), volumeCalculator = TopDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1,)
        val tumbleweed = Sound(SoundResource.Tumbleweed, SoundPriority.BasicSound(2))
        val rocket = Sound(SoundResource.Rocket, SoundPriority.BasicSound(2))
        /**
         * These seeds are Ambient but set no loop count, so unlike the -1 entries they use Sound's
         * default initialLoops.
         */
        val dandelionSeedC = Sound(SoundResource.DandelionSeedC, SoundPriority.MustPlay(0), soundType = SoundType.Ambient,)
        val dandelionSeedB = Sound(SoundResource.DandelionSeedB, SoundPriority.MustPlay(0), soundType = SoundType.Ambient,)
        val dandelionSeedA = Sound(SoundResource.DandelionSeedA, SoundPriority.MustPlay(0), soundType = SoundType.Ambient,)
        val creatureTapA = Sound(
            SoundResource.CreatureTapA,
            SoundPriority.BasicSound(0),
            volumeCalculator = midVolumeCalculator
        )
        val creatureTapB = Sound(
            SoundResource.CreatureTapB,
            SoundPriority.BasicSound(0),
            volumeCalculator = midVolumeCalculator
        )
        val creatureTapC = Sound(
            SoundResource.CreatureTapC,
            SoundPriority.BasicSound(0),
            volumeCalculator = midVolumeCalculator
        )
        val creatureTapD = Sound(
            SoundResource.CreatureTapD,
            SoundPriority.BasicSound(0),
            volumeCalculator = midVolumeCalculator
        )
        val goldMultiplier = Sound(
            SoundResource.GoldMultiplier,
            SoundPriority.MustPlay(0),
            volumeCalculator = midVolumeCalculator
        )
        val popOrbA = Sound(
            SoundResource.PopOrbA,
            SoundPriority.BasicSound(1),
            volumeCalculator = VisibleVolumeCalculator(),
        )
        /**
         * Built by copying popOrbA with only soundResource replaced, so any other change to
         * popOrbA carries over to popOrbB and popOrbC.
         */
        val popOrbB = popOrbA.copy(soundResource = SoundResource.PopOrbB)
        val popOrbC = popOrbA.copy(soundResource = SoundResource.PopOrbC)
        val purchase = Sound(SoundResource.Purchase, SoundPriority.MustPlay(0))
        /**
         * Unlike the bare VisibleVolumeCalculator() entries, spawnOrb wraps the shared mid-level
         * calculator.
         */
        val spawnOrb = Sound(
            SoundResource.SpawnOrb,
            SoundPriority.BasicSound(0),
            volumeCalculator = VisibleVolumeCalculator(midVolumeCalculator),
        )
        val shake = Sound(
            SoundResource.Shake,
            SoundPriority.BasicSound(0),
            volumeCalculator = VisibleVolumeCalculator(),
        )
        /**
         * These four reward cues use MustPlay(2) and give no volume calculator, so they play at
         * Sound's default volume.
         */
        val bestMerge = Sound(SoundResource.BestMerge, SoundPriority.MustPlay(2))
        val artifactReward = Sound(SoundResource.ArtifactReward, SoundPriority.MustPlay(2))
        val reward = Sound(SoundResource.Reward, SoundPriority.MustPlay(2))
        val newEra = Sound(SoundResource.NewEra, SoundPriority.MustPlay(2))

        /**
         * CenterXDistanceVolumeCalculator is used without an import, so it is resolved from this
         * file's own package.
         */
        val dragonfly = Sound(SoundResource.Dragonfly, SoundPriority.MustPlay(10), volumeCalculator = CenterXDistanceVolumeCalculator(), soundType = SoundType.Ambient, initialLoops = -1,)
        /**
         * The increasing range (0 to 0.1764706) and the decreasing range (0.4117647 to 1) do not
         * touch, leaving a gap between them; how the two results combine is up to
         * MergeVolumeCalculator.
         */
        val interplanetaryRocket = Sound(
            SoundResource.InterplanetaryRocket,
            SoundPriority.MustPlay(10),
            volumeCalculator = MergeVolumeCalculator(
                listOf(
                    IncreasingVolumeCalculator(0f, 0.1764706f),
                    DecreasingVolumeCalculator(0.4117647f, 1f),
                ),
            ),
            soundType = SoundType.Ambient,
            initialLoops = -1,
        )
        /**
         * Uses the same resource as interplanetaryRocket, and only the volume ranges differ: here
         * the rise (0.2 to 0.3) ends exactly where the fall (0.3 to 0.85) begins.
         */
        val interplanetaryRocketNoseCone = Sound(
            SoundResource.InterplanetaryRocket,
            SoundPriority.MustPlay(10),
            volumeCalculator = MergeVolumeCalculator(
                listOf(
                    IncreasingVolumeCalculator(.2f, .3f),
                    DecreasingVolumeCalculator(.3f, .85f),
                ),
            ),
            soundType = SoundType.Ambient,
            initialLoops = -1,
        )
        val era1Ambient = Sound(SoundResource.Era1Ambient, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1 )
        val era2Ambient = Sound(SoundResource.Era2Ambient, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1 )
        val era3Ambient = Sound(SoundResource.Era3Ambient, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1 )
        val era4BAmbient = Sound(SoundResource.Era4BAmbient, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1 )
        val era5Ambient = Sound(SoundResource.Era5Ambient, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1 )
        val era6Ambient = Sound(SoundResource.Era6Ambient, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1 )
        /**
         * era7 is the only era ambience that merges a fixed 0.7 static volume with the
         * bottom-distance calculator; every other era uses BottomDistanceVolumeCalculator alone.
         */
        val era7Ambient = Sound(SoundResource.Era7Ambient, SoundPriority.MustPlay(10), volumeCalculator = MergeVolumeCalculator(listOf(StaticVolumeCalculator(Volume(0.7f, 0.7f)), BottomDistanceVolumeCalculator())), soundType = SoundType.Ambient,  initialLoops = -1 )
        val era8Ambient = Sound(SoundResource.Era8Ambient, SoundPriority.MustPlay(10), volumeCalculator = BottomDistanceVolumeCalculator(), soundType = SoundType.Ambient,  initialLoops = -1 )
        val leavesWind = Sound(SoundResource.LeavesWind, SoundPriority.MustPlay(0), soundType = SoundType.Ambient,)

        /**
         * menuTap is the only user of lowVolumeCalculator, and it sets initialLoops to 0
         * explicitly rather than leaving it to the default.
         */
        val menuTap = Sound(
            SoundResource.MenuTap,
            SoundPriority.BasicSound(2),
            initialLoops = 0,
            volumeCalculator = lowVolumeCalculator
        )
        val openBox = Sound(SoundResource.OpenBox, SoundPriority.BasicSound(1))
        /**
         * Both timers loop with -1 like the other ambiences but use MustPlay(1) rather than the
         * MustPlay(10) of the long ambiences.
         */
        val artifactTimer = Sound(SoundResource.ArtifactTimer, SoundPriority.MustPlay(1), soundType = SoundType.Ambient, initialLoops = -1)
        val warpTimer = Sound(SoundResource.WarpTimer, SoundPriority.MustPlay(1), soundType = SoundType.Ambient, initialLoops = -1)
        val closeBirds = Sound(SoundResource.CloseBirds, SoundPriority.BasicSound(1), soundType = SoundType.Ambient,)
        val distantBirds = Sound(SoundResource.DistantBirds, SoundPriority.BasicSound(1), soundType = SoundType.Ambient,)
        val diamondFusion = Sound(SoundResource.DiamondFusion, SoundPriority.MustPlay(0))
        val betterCreatureSpawn = Sound(SoundResource.BetterCreatureSpawn, SoundPriority.MustPlay(1))
        /**
         * The eight multimerge entries are identical apart from their resource, all MustPlay(1)
         * and all on the shared mid-level calculator.
         */
        val multimerge1 = Sound(SoundResource.Multimerge1, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        val multimerge2 = Sound(SoundResource.Multimerge2, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        val multimerge3 = Sound(SoundResource.Multimerge3, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        val multimerge4 = Sound(SoundResource.Multimerge4, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        val multimerge5 = Sound(SoundResource.Multimerge5, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        val multimerge6 = Sound(SoundResource.Multimerge6, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        val multimerge7 = Sound(SoundResource.Multimerge7, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        val multimerge8 = Sound(SoundResource.Multimerge8, SoundPriority.MustPlay(1), volumeCalculator = midVolumeCalculator)
        /**
         * A function rather than a val, so each call builds a new Sound whose dimOfOrigin is the
         * given dimension; the result is not cached.
         */
        fun creatureMerge(dim: Dimension) = Sound(SoundResource.CreatureMerge, SoundPriority.MustPlay(1), dimOfOrigin = dim, volumeCalculator = midVolumeCalculator)
        /**
         * Only the resource is passed, so priority, volume, type and loop count all come from
         * Sound's defaults.
         */
        val spriteLoop = Sound(SoundResource.SpriteLoop)
    }
}
