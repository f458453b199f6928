/*
 * Moves and resizes a dimension by blending left, top, width and height linearly from the start
 * dimension to the end dimension, with the fraction shaped by the interpolator. Instances come
 * from the companion invoke, and each transform call writes all four values into the given mutable
 * dimension.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.interpolators.Interpolator
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A [DimensionTransformer] that moves a [Dimension] from one state to another in a linear direction
 * @param startDimension The start dimension
 * @param endDimension The end dimension
 * @param interpolator The [Interpolator] to get the path the movement takes
 */
data class LinearTransformer private constructor(
    private val startDimension: Dimension,
    private val endDimension: Dimension,
    private val interpolator: Interpolator
) : DimensionTransformer {

    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Progress above 1 is capped at 1 before interpolation, so late calls do not extrapolate
        // past endDimension; values below 0 are not capped.
        val p = interpolator.getInterpolation(min(1f, progress.toFloat()))
        val left = startDimension.left
        val top = startDimension.top
        val width = startDimension.width
        val height = startDimension.height
        // Fails with the progress text rather than passing NaN on to the blending and rounding
        // below.
        if (p.isNaN()) {
            throw UnsupportedOperationException(progress.toString())
        }
        // Example: left 10, end left 30, p 0.25 gives 15.0, which rounds to 15.
        val newLeft = (left + (endDimension.left - left) * p)
        if (newLeft.isNaN()) {
            throw UnsupportedOperationException("$left + ${endDimension.left} * $p")
        }
        // Top, width and height use the same blend; only left is checked for NaN.
        dimension.set(
            newLeft.roundToInt(),
            (top + (endDimension.top - top) * p).roundToInt(),
            (width + (endDimension.width - width) * p).roundToInt(),
            (height + (endDimension.height - height) * p).roundToInt()
        )
    }

    companion object {
        operator fun invoke(
            startDimension: Dimension,
            endDimension: Dimension,
            interpolator: Interpolator
        ) = LinearTransformer(
            startDimension = startDimension,
            endDimension = endDimension,
            interpolator = interpolator
        )
    }
}
