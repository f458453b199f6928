/*
 * Turns declarative AnimationData trees into runnable Animation objects by recursing through each
 * node kind and building progress updaters, dimension transformers and interpolators for the
 * leaves. Base leaves pair an updater with a transformer and are wrapped in LinkAnimation so that
 * Chain and Looping nodes can link them; Merge, AlphaMerge and AtomicMerge wrap their built
 * children. The second getAnimation entry point first works out where a game object's current
 * animation would end, then asks an AnimationType for data that starts from there.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.interpolators.Interpolator
import com.telvorix.evolution.engine.animation.transformers.AlphaTransformer
import com.telvorix.evolution.engine.animation.transformers.CircleTransformer
import com.telvorix.evolution.engine.animation.transformers.CurveTransformer
import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.animation.transformers.LinearTransformer
import com.telvorix.evolution.engine.animation.transformers.MergeTransformer
import com.telvorix.evolution.engine.animation.transformers.NullTransformer
import com.telvorix.evolution.engine.animation.transformers.RotationTransformer
import com.telvorix.evolution.engine.animation.transformers.SizeOnlyTransformer
import com.telvorix.evolution.engine.animation.transformers.StabilizedSizeTransformer
import com.telvorix.evolution.engine.animation.transformers.XOnlyTransformer
import com.telvorix.evolution.engine.animation.transformers.YOnlyTransformer
import com.telvorix.evolution.engine.animation.updaters.NullUpdater
import com.telvorix.evolution.engine.animation.updaters.ProgressUpdater
import com.telvorix.evolution.engine.animation.updaters.TimeProgressUpdater
import com.telvorix.evolution.engine.animation.updaters.ViewportUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject

class AnimationFactory {
    /**
     * One InterpolatorFactory serves every interpolated transformer this factory builds.
     */
    private val interpolatorFactory = InterpolatorFactory()

    private fun createAlphaMergeAnimation(animationData: AnimationData.AlphaMerge): Animation {
        // The child list and both control animations are built recursively, so each may itself be
        // any AnimationData kind.
        val animations = animationData.animations.map { getAnimation(it) }
        val maxAlphaAnimation = getAnimation(animationData.maxAlphaAnimation)
        val controlAlphaAnimation = getAnimation(animationData.controlAlphaAnimation)
        return AlphaMergeAnimation(
            animations,
            maxAlphaAnimation,
            controlAlphaAnimation
        )
    }

    private fun createChainAnimation(animationData: AnimationData.Chain): Animation {
        val animations = animationData.animations.map { getAnimation(it) }
        // Each entry except the last must be a LinkAnimation or the cast fails; its link points to
        // the next one, so entries A, B, C give A to B to C and A is returned. An empty list fails
        // at animations[0].
        for (i: Int in 0 until animations.lastIndex) {
            (animations[i] as LinkAnimation).link = animations[i + 1]
        }
        val endAnimation: LoopAnimation = LoopAnimation()
        endAnimation.link = animations[0]
        return animations[0]
    }

    private fun createLoopAnimation(animationData: AnimationData.Looping): Animation {
        val fromAnimation = animationData.looper
        val toAnimation: LoopAnimation = LoopAnimation(fromAnimation)
        // The built animation must be a LinkAnimation. Its end is set to a LoopAnimation around
        // the looper, and that loop links back to it, forming a cycle that is entered at the
        // returned animation.
        val animation = getAnimation(animationData.animation)
        (animation as LinkAnimation).setEnd(toAnimation)
        toAnimation.link = animation
        return animation
    }

    private fun createMergeAnimation(animationData: AnimationData.Merge): Animation {
        val animations = animationData.animations.map { getAnimation(it) }
        return MergeAnimation(animations)
    }

    private fun getAnimationProgressUpdater(animationUpdater: AnimationUpdater): ProgressUpdater {
        return when(animationUpdater) {
            is AnimationUpdater.Time -> TimeProgressUpdater(animationUpdater.duration, animationUpdater.initialTimeOffset)
            is AnimationUpdater.Viewport -> ViewportUpdater(animationUpdater.startProgress, animationUpdater.endProgress)
            is AnimationUpdater.Trigger -> TriggerUpdater(animationUpdater.progressTracker)
            AnimationUpdater.Null -> NullUpdater()
            is AnimationUpdater.SpeedTag -> SpeedTagUpdater(animationUpdater.gameObject)
        }
    }

    private fun getAnimationTransformer(transform: AnimationTransformer): DimensionTransformer {
        // Non-spatial kinds are built here, and Merge recurses so nested transformer lists are
        // built depth first; every other kind falls through to getSpatialTransformers.
        return when(transform) {
            is AnimationTransformer.Alpha -> AlphaTransformer(transform.startAlpha, transform.endAlpha)
            is AnimationTransformer.Merge -> MergeTransformer(transform.transformers.map { getAnimationTransformer(it) })
            is AnimationTransformer.Rotate -> RotationTransformer(transform.start, transform.end)
            is AnimationTransformer.Color -> ColorTransformer(transform.startColor, transform.endColor)
            AnimationTransformer.Null -> NullTransformer()
            else -> getSpatialTransformers(transform)
        }
    }

    private fun getInterpolator(interpolator: AnimationInterpolator): Interpolator {
        return interpolatorFactory.getInterpolator(interpolator)
    }

    private fun getSpatialTransformers(transform: AnimationTransformer): DimensionTransformer {
        // A kind matched neither here nor in getAnimationTransformer throws
        // UnsupportedOperationException. CompleteOnly goes back through getAnimationTransformer,
        // so it can wrap any kind, including another spatial one.
        return when(transform) {
            is AnimationTransformer.Linear -> LinearTransformer(transform.start.mutableCopy(), transform.end.mutableCopy(), getInterpolator(transform.interpolator))
            is AnimationTransformer.XOnly -> XOnlyTransformer(transform.start, transform.end, getInterpolator(transform.interpolator))
            is AnimationTransformer.YOnly -> YOnlyTransformer(transform.start, transform.end, getInterpolator(transform.interpolator))
            is AnimationTransformer.StabilizedSize -> StabilizedSizeTransformer(transform.start.mutableCopy(), transform.end.mutableCopy())
            is AnimationTransformer.SizeOnly -> SizeOnlyTransformer(transform.startDimension.mutableCopy(), transform.endDimension.mutableCopy())
            is AnimationTransformer.Circle -> CircleTransformer(transform.start.mutableCopy(), transform.antipodal.mutableCopy(), transform.reverseDirection)
            is AnimationTransformer.Curve -> CurveTransformer(transform.startDimension.mutableCopy(), transform.endDimension.mutableCopy(), transform.controlPoints, getInterpolator(transform.interpolator))
            is AnimationTransformer.Depth -> DepthTransformer(transform.startDepth, transform.endDepth)
            is AnimationTransformer.Follow -> FollowTransformer(transform.dimToFollow, transform.offset)
            is AnimationTransformer.LinearFollow -> LinearFollowTransformer(transform.startDim, transform.endDim, transform.offset, getInterpolator(transform.interpolator))
            is AnimationTransformer.CompleteOnly -> CompleteOnlyTransformer(getAnimationTransformer(transform.animationTransformer), transform.completeThreshold)
            else -> throw UnsupportedOperationException("Should not be reachable code!")
        }
    }

    /**
     * Builds the animation tree recursively from the data. Base leaves are wrapped in
     * LinkAnimation because createChainAnimation and createLoopAnimation cast their parts to that
     * type.
     */
    fun getAnimation(animationData: AnimationData): Animation {
        return when(animationData) {
            AnimationData.Null -> NullAnimation()
            is AnimationData.Chain -> createChainAnimation(animationData)
            is AnimationData.Base -> LinkAnimation(BaseAnimation(
                getAnimationProgressUpdater(animationData.updater),
                getAnimationTransformer(animationData.transformer))
            )
            is AnimationData.Looping -> createLoopAnimation(animationData)
            is AnimationData.Merge -> createMergeAnimation(animationData)
            is AnimationData.AlphaMerge -> createAlphaMergeAnimation(animationData)
            is AnimationData.AtomicMerge -> AtomicMergeAnimation(getAnimation(animationData.animation))
        }
    }

    fun getAnimation(intialAnimation: AnimationType, gameObject: GameObject, screenDimension: Dimension): Animation {
        val objectDimension = gameObject.dim.mutableCopy()
        // Running the current animation at Progress.COMPLETED writes its end state into
        // objectDimension, which is then compared with gameObject.dim.
        gameObject.animation.transform(objectDimension, Progress.COMPLETED)
        // Use the dimension the current animation ends in when it differs from the object's
        val dimToUse = if (objectDimension.height != gameObject.dim.height || objectDimension.width != gameObject.dim.width) {
            // Only width and height are compared. For example, a dim of 100x50 whose animation
            // ends at 200x50 uses the 200x50 end dimension, while an animation that only moves the
            // object keeps gameObject.dim.
            objectDimension
        } else {
            gameObject.dim
        }
        val animationData = intialAnimation.createAnimation(dimToUse, gameObject.spriteDim, screenDimension)
        return getAnimation(animationData)
    }
}
