/*
 * Describes animations as a closed set of immutable value types, each holding the start and end
 * values or the target for one kind of change. Several variants also take an interpolator. Because
 * the class is sealed, a `when` expression over it must cover every variant, so adding one breaks
 * any such `when` without an else branch. Merge and CompleteOnly hold other transformers, so
 * descriptions can nest.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.Rotation

sealed class AnimationTransformer {
    /**
     * Holds two dimensions, not a centre and a radius; reverseDirection defaults to false.
     */
    data class Circle(
        val start: Dimension,
        val antipodal: Dimension,
        val reverseDirection: Boolean = false
    ) : AnimationTransformer()
    /**
     * The default interpolator differs by variant: AccelerateDecelerate here, Acceleration for
     * YOnly, and Linear for XOnly, Curve and LinearFollow.
     */
    data class Linear(
        val start: Dimension,
        val end: Dimension,
        val interpolator: AnimationInterpolator = AnimationInterpolator.AccelerateDecelerate
    ): AnimationTransformer()
    data class XOnly(
        val start: Dimension,
        val end: Dimension,
        val interpolator: AnimationInterpolator = AnimationInterpolator.Linear
    ): AnimationTransformer()
    data class YOnly(
        val start: Dimension,
        val end: Dimension,
        val interpolator: AnimationInterpolator = AnimationInterpolator.Acceleration
    ): AnimationTransformer()
    data class StabilizedSize(
        val start: Dimension,
        val end: Dimension
    ): AnimationTransformer()
    data class SizeOnly(
        val startDimension: Dimension,
        val endDimension: Dimension
    ): AnimationTransformer()
    data class Alpha(
        val startAlpha: Float,
        val endAlpha: Float
    ): AnimationTransformer()
    /**
     * The list may be empty or contain further Merge entries; data-class equality compares it
     * element by element.
     */
    data class Merge(
        val transformers: List<AnimationTransformer>
    ): AnimationTransformer()
    data class Rotate(
        val start: Rotation,
        val end: Rotation
    ): AnimationTransformer()
    data class Curve(
        val startDimension: Dimension,
        val endDimension: Dimension,
        val controlPoints: List<Point>,
        val interpolator: AnimationInterpolator = AnimationInterpolator.Linear
    ): AnimationTransformer()
    data class Color(
        val startColor: HSV,
        val endColor: HSV
    ) : AnimationTransformer()
    data class Depth(
        val startDepth: Int,
        val endDepth: Int
    ) : AnimationTransformer()
    data class Follow(
        val dimToFollow: Dimension,
        val offset: Dimension = BaseDimension()
    ): AnimationTransformer()

    /**
     * Wraps exactly one transformer together with a Progress threshold.
     */
    data class CompleteOnly(
        val animationTransformer: AnimationTransformer,
        val completeThreshold: Progress
    ) : AnimationTransformer()

    /**
     * Unlike Follow, the offset is typed BaseDimension, so other Dimension implementations cannot
     * be passed.
     */
    data class LinearFollow(
        val startDim: Dimension,
        val endDim: Dimension,
        val offset: BaseDimension = BaseDimension(),
        val interpolator: AnimationInterpolator = AnimationInterpolator.Linear
    ) : AnimationTransformer()

    /**
     * Singleton variant that carries no values.
     */
    object Null : AnimationTransformer()
}
