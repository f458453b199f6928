/*
 * Describes each animation the engine can attach to a game object as a subtype of one abstract
 * class, each turning three dimensions (the object's end dimension, the sprite's dimension and the
 * screen's) into an AnimationData. Most subtypes delegate to a dedicated animation factory and
 * forward only the dimensions that factory takes, ignoring the rest. Each subtype fixes an
 * AnimationSubject when constructed, and those that pass none get MoveObject. Fixed animations are
 * singletons, while those holding settings or a Random are data classes; Merge composes children
 * into one AnimationData, and Multiple throws if asked to build.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.CreatureSpawnAnimation
import com.telvorix.evolution.engine.EggSmokeAnimation
import com.telvorix.evolution.engine.EggSmokeBigAnimation
import com.telvorix.evolution.engine.LeafColorFactory
import com.telvorix.evolution.engine.action.RandomLocationGenerator
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.random.Random

/**
 * The subject is set once per instance through the constructor; a subtype that calls
 * AnimationType() with no argument, such as MergeShake or Move, ends up with MoveObject, so
 * AnimateSprite has to be passed explicitly in the subclass header.
 */
abstract class AnimationType(val subject: AnimationSubject = AnimationSubject.MoveObject) {
    /**
     * Builds an AnimationData for one object from endDimOfObject, spriteDim and screenDimension.
     * Overrides are free to ignore any of the three, and many do, so callers pass all three even
     * when a given type reads none of them.
     */
    abstract fun createAnimation(
        endDimOfObject: Dimension,
        spriteDim: Dimension,
        screenDimension: Dimension,
    ): AnimationData

    /**
     * Forwards its four settings plus endDimOfObject to FillAnimation; spriteDim and
     * screenDimension are not read. With the defaults, startAdjustment is 0.0 and endAdjustment
     * 1.0, so Fill(duration = 500, startAtDuration = 0) hands those two values on unchanged.
     */
    data class Fill(
        val duration: Long,
        val startAtDuration: Long,
        val endAdjustment: Double = 1.0,
        val startAdjustment: Double = 0.0,
    ) : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return FillAnimation.createAnimation(
                endDimOfObject = endDimOfObject,
                duration = duration,
                startAtDuration = startAtDuration,
                endAdjustment = endAdjustment,
                startAdjustment = startAdjustment
            )
        }
    }

    /**
     * Press and Release build different animations: Press reads only spriteDim, while Release
     * constructs a ButtonTapAnimation from both endDimOfObject and spriteDim, so only a release
     * takes the object's end dimension into account.
     */
    data class ButtonTap(private val action: Action) : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            // Action is sealed with exactly two objects, so this when is exhaustive without an
            // else branch; adding a third Action makes this expression fail to compile until it is
            // handled here.
            return when (action) {
                Action.Press -> ButtonTapAnimation.press(spriteDim)
                Action.Release -> ButtonTapAnimation(endDimOfObject, spriteDim)
            }
        }

        /**
         * Both actions are stateless singletons, so two ButtonTap(Action.Press) values hold the
         * same instance and compare equal as data classes.
         */
        sealed class Action {
            object Press : Action()
            object Release : Action()
        }
    }

    /**
     * Reads none of the dimensions; the removal animation comes entirely from
     * CrystalAnimation.remove().
     */
    object CrystalRemove : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return CrystalAnimation.remove()
        }
    }

    /**
     * Only spriteDim is passed on, so the grow animation depends on the sprite's dimension and not
     * on the object's end dimension or the screen.
     */
    object CreatureSpawn : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return CreatureSpawnAnimation.grow(spriteDim)
        }
    }

    /**
     * CrystalTop and CrystalMiddle move the object using the rotation animations from
     * EggSmokeAnimation and EggSmokeBigAnimation respectively; neither reads any dimension.
     */
    object CrystalTop : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return EggSmokeAnimation.rotationAnimation()
        }
    }

    object CrystalMiddle : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return EggSmokeBigAnimation.rotationAnimation()
        }
    }

    /**
     * Uses the default MoveObject subject and takes no dimensions, so the shake it returns does
     * not vary with the object's size or the screen.
     */
    object MergeShake : AnimationType() {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return MergeShakeAnimation.createAnimation()
        }
    }

    /**
     * Builds each child animation with the same three dimensions and wraps the results, in list
     * order, in one AnimationData.Merge. The subject of the whole comes from animationSubject
     * alone; the children's own subjects are not consulted, so a MoveObject child still sits under
     * AnimateSprite unless the caller passes another subject.
     */
    data class Merge(
        val animationTypes: List<AnimationType>,
        val animationSubject: AnimationSubject = AnimationSubject.AnimateSprite
    ) : AnimationType(animationSubject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            // An empty animationTypes list yields a Merge of an empty list rather than an error.
            // Nested Merge children recurse through this same method, while a Multiple child
            // throws from its createAnimation and aborts the whole map.
            return AnimationData.Merge(animationTypes.map { it.createAnimation(endDimOfObject, spriteDim, screenDimension) })
        }
    }

    /**
     * Holds a list of types but cannot produce a single AnimationData: createAnimation always
     * throws, so code that receives a Multiple has to read animationsTypes and handle each entry
     * itself. It keeps the default MoveObject subject.
     */
    data class Multiple(val animationsTypes: List<AnimationType>) : AnimationType() {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            // Thrown on every call, including when this type sits inside a Merge.
            throw UnsupportedOperationException("Do Not call directly!")
        }
    }

    /**
     * The rainbow and glow animations are built from endDimOfObject, whereas OrbStar below uses
     * spriteDim, so the three orb types read different inputs.
     */
    object OrbRainbow : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return OrbAnimations.createOrbRainbowAnimation(endDimOfObject)
        }
    }

    object OrbGlow : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return OrbAnimations.createOrbGlowAnimation(endDimOfObject)
        }
    }

    object OrbStar : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return OrbAnimations.createOrbStarAnimation(spriteDim)
        }
    }

    /**
     * Lightning1 and Lightning2 take no dimensions; each delegates to its own animation factory.
     */
    object Lightning1 : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return Lightning1Animation.createAnimation()
        }
    }

    object Lightning2 : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return Lightning2Animation.createAnimation()
        }
    }

    /**
     * Moves the object (default subject) using its end dimension and the screen dimension;
     * spriteDim is ignored.
     */
    object RoundAirship : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return RoundAirshipAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    /**
     * Animates the sprite from spriteDim and the screen dimension, unlike the MoveObject types
     * here that start from endDimOfObject.
     */
    object Clouds : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return CloudsAnimation.createAnimation(spriteDim, screenDimension)
        }
    }

    /**
     * The left and right cattail animations take no dimensions and use the default MoveObject
     * subject, so they differ only in the factory method called.
     */
    object LeftCattail : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return CattailAnimation.createLeftAnimation()
        }
    }

    object RightCattail : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return CattailAnimation.createRightAnimation()
        }
    }

    /**
     * The one type whose motion comes entirely from its own fields: all three createAnimation
     * arguments are ignored. For example Move(a, b, 1000) pairs a Time updater of 1000 with a
     * Linear transformer from a to b, whatever object it is applied to.
     */
    data class Move(val startDimension: Dimension, val endDimension: Dimension, val duration: Long) : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return AnimationData.Base(AnimationUpdater.Time(duration), AnimationTransformer.Linear(startDimension, endDimension))
        }
    }

    /**
     * The Random is a constructor property, so a caller can supply its own; by default each Leaf()
     * shares the companion's RANDOM, and because that is one instance, two default Leaf values
     * compare equal as data classes.
     */
    data class Leaf(val random: Random = RANDOM) : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return LeafAnimation.createAnimation(random, endDimOfObject, screenDimension)
        }
        companion object {
            /**
             * Seeded with 1, so the values drawn repeat from one run of the app to the next as
             * long as calls happen in the same order. Each companion in this file holds its own
             * Random(1), so Leaf and the other random-driven types draw from separate but
             * identically seeded sequences.
             */
            val RANDOM = Random(1)
        }
    }

    /**
     * Merges two sprite animations: a random colour from a new LeafColorFactory, drawn with this
     * instance's random, and a size animation from spriteDim. The colour animation comes first in
     * the list handed to Merge.
     */
    data class LeafColorAndSize(val random: Random = RANDOM) : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return AnimationData.Merge(
                listOf(
                    ColorApplier.applyRandomColor(LeafColorFactory(), random),
                    LeafAnimation.createSizeAnimation(spriteDim)
                )
            )
        }

        companion object {
            val RANDOM = Random(1)
        }
    }

    /**
     * RocketFire, Tumbleweed and RocketBody follow the Leaf pattern: an injectable Random
     * defaulting to a per-companion Random(1), passed with endDimOfObject and screenDimension to
     * their factories, with spriteDim ignored and the default MoveObject subject.
     */
    data class RocketFire(val random: Random = RANDOM) : AnimationType() {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return RocketFireAnimation.createAnimation(random, endDimOfObject, screenDimension)
        }

        companion object {
            val RANDOM = Random(1)
        }
    }

    data class Tumbleweed(val random: Random = RANDOM) : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return TumbleweedAnimation.createAnimation(random, endDimOfObject, screenDimension)
        }

        /**
         * Separate from RocketFire's and RocketBody's RANDOM, so drawing values for tumbleweeds
         * does not shift the sequence those types see.
         */
        companion object {
            val RANDOM = Random(1)
        }
    }

    data class RocketBody(val random: Random = RANDOM) : AnimationType() {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return RocketBodyAnimation.createAnimation(random, endDimOfObject, screenDimension)
        }

        companion object {
            val RANDOM = Random(1)
        }
    }

    /**
     * One of the few sprite animations that reads endDimOfObject as well as spriteDim.
     */
    object Squish : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return SquishAnimation.createAnimation(endDimOfObject, spriteDim)
        }
    }

    /**
     * Uses the default MoveObject subject and no inputs, the same shape as MergeShake but with its
     * own factory.
     */
    object Shake : AnimationType() {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension,
        ): AnimationData {
            return ShakeAnimation.createAnimation()
        }
    }

    /**
     * Takes no inputs; Ripple below is built from spriteDim and screenDimension instead.
     */
    object Shade : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return ShadeAnimation.createAnimation()
        }
    }

    object Ripple : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return RippleAnimation.createAnimation(spriteDim, screenDimension)
        }
    }

    /**
     * Gold and GoldSpin split the coin's behaviour by subject: Gold moves the object using its end
     * dimension and the screen, while GoldSpin animates the sprite from spriteDim alone.
     */
    object Gold : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return GoldCoinAnimation.move(endDimOfObject, screenDimension)
        }
    }

    object GoldSpin : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return GoldCoinAnimation.createAnimation(spriteDim)
        }
    }

    /**
     * Built only from spriteDim.
     */
    object GoldMultiplier : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return GoldMultiplierAnimation.createAnimation(spriteDim)
        }
    }

    /**
     * Fog, Horizon and Sunset move the object (default subject) from its end dimension and the
     * screen dimension; spriteDim is not used.
     */
    object Fog : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return FogAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object Horizon : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return HorizonAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object Sunset : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return SunsetAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    /**
     * Animates the sprite rather than moving the object, taking spriteDim and the screen
     * dimension.
     */
    object Sun : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return SunAnimation.createAnimation(spriteDim, screenDimension)
        }
    }

    /**
     * TreeHill2 through TreeHill6 and LevelThree all go to TreeHillAnimation with the same two
     * inputs, endDimOfObject and screenDimension, differing only in which numbered factory method
     * they call.
     */
    object TreeHill2 : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return TreeHillAnimation.createAnimation2(endDimOfObject, screenDimension)
        }
    }

    object TreeHill3 : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return TreeHillAnimation.createAnimation3(endDimOfObject, screenDimension)
        }
    }

    object TreeHill4 : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return TreeHillAnimation.createAnimation4(endDimOfObject, screenDimension)
        }
    }

    object TreeHill5 : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return TreeHillAnimation.createAnimation5(endDimOfObject, screenDimension)
        }
    }

    object TreeHill6 : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return TreeHillAnimation.createAnimation6(endDimOfObject, screenDimension)
        }
    }

    object LevelThree : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return TreeHillAnimation.createAnimationLevelThree(endDimOfObject, screenDimension)
        }
    }

    /**
     * DistantBirds and CloseBirds both move the object from endDimOfObject and screenDimension,
     * each through its own factory.
     */
    object DistantBirds : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return DistantBirdsAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object CloseBirds : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return CloseBirdsAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    /**
     * SpaceStation moves the object while SpaceStationSize animates its sprite; both use
     * SpaceStationAnimation, the second from spriteDim rather than endDimOfObject.
     */
    object SpaceStation : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return SpaceStationAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object SpaceStationSize : AnimationType(AnimationSubject.AnimateSprite) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return SpaceStationAnimation.createSizeAnimation(spriteDim, screenDimension)
        }
    }

    /**
     * Being a singleton, this type creates its one RandomLocationGenerator together with the
     * object and shares it across every call.
     */
    object DandelionSeed : AnimationType() {
        /**
         * Created once with percentageOfArea = 1f; any state the generator holds carries over from
         * one seed animation to the next rather than starting again per call.
         */
        private val randomLocationGenerator = RandomLocationGenerator(percentageOfArea = 1f)

        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return DandelionSeedAnimation.createAnimation(randomLocationGenerator, endDimOfObject, screenDimension)
        }
    }

    /**
     * The Interplanetary types each declare MoveObject explicitly, which matches the default, and
     * each forwards endDimOfObject and screenDimension to its own factory, ignoring spriteDim.
     */
    object InterplanetaryShipBody : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryShipBodyAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryShipBodyFlame : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryShipBodyFlameAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryBoosterRight : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryBoosterRightAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryBoosterLeft : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryBoosterLeftAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryBoosterBehind : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryBoosterBehindAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryShipNoseCone : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryShipNoseConeAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryShipNoseConeFlame : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension,
        ): AnimationData {
            return InterplanetaryShipNoseConeFlameAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryShipNoseConeSide : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryShipNoseConeSideAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    object InterplanetaryShipNoseConeSideFlame : AnimationType(AnimationSubject.MoveObject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            return InterplanetaryShipNoseConeSideFlameAnimation.createAnimation(endDimOfObject, screenDimension)
        }
    }

    /**
     * Returns AnimationData.Null and ignores all inputs, giving callers a non-null AnimationData
     * where no real animation is built.
     */
    object Null : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return AnimationData.Null
        }
    }

    /**
     * WaterLilly and Damselfly move the object and depend only on endDimOfObject, not on the
     * screen.
     */
    object WaterLilly : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return WaterLillyAnimation.createAnimation(endDimOfObject)
        }
    }

    object Damselfly : AnimationType() {
        override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            return DamselflyAnimation.createAnimation(endDimOfObject)
        }
    }

    /**
     * Wraps an AnimationData built elsewhere so it can be used wherever an AnimationType is
     * expected, such as inside a Merge. Its subject defaults to AnimateSprite, unlike the base
     * class default.
     */
    data class AnimationDataHolder(
        val animationData: AnimationData,
        val animationSubject: AnimationSubject = AnimationSubject.AnimateSprite
    ) : AnimationType(animationSubject) {
        override fun createAnimation(
            endDimOfObject: Dimension,
            spriteDim: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            // Returns the stored instance on every call and ignores the dimensions, so each object
            // animated through one holder receives the same AnimationData object, and any state it
            // keeps is shared among them.
            return animationData
        }
    }
}
