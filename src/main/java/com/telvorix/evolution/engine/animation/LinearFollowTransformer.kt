package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.interpolators.Interpolator
import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Transforms a dimension along a linear path from a starting dimension ([startDim]) to a target dimension ([dimToFollow])
 * with an [offset] and interpolated by a given [interpolator].
 *
 * The transformation linearly interpolates between the [startDim] and the target position of [dimToFollow].
 * The [offset] is applied to the final position, and the dimension's size is also linearly interpolated.
 * The [interpolator] determines the timing and speed of the interpolation.
 *
 * @property startDim The starting dimension.
 * @property dimToFollow The dimension to follow. The target position is the center of this dimension.
 * @property offset An additional offset applied to the target position.
 * @property interpolator The interpolator used to control the progress of the transformation.
 */
data class LinearFollowTransformer(
    private val startDim: Dimension,
    private val dimToFollow: Dimension,
    private val offset: Dimension,
    private val interpolator: Interpolator
) : DimensionTransformer {
    /**
     * This scratch box is rebuilt at the start of every transform call. Its contents mean nothing
     * between calls.
     */
    private val endDim: BaseDimension = BaseDimension()

    companion object {
        private fun transform(
            dimension: MutableDimension,
            progress: Float,
            startDimension: Dimension,
            endDimension: Dimension
        ) {
            // This is a plain linear step. A start of 100, an end of 300 and progress .25 give
            // 150. Only left is checked, and it turns a NaN progress into an exception that shows
            // the inputs.
            val left = startDimension.left.run {
                this + (endDimension.left - this) * progress
            }.apply {
                if (isNaN()) throw UnsupportedOperationException("${startDimension.left} + ${endDimension.left} * $progress")
            }
            val top = startDimension.top.run {
                this + (endDimension.top - this) * progress
            }
            val width = startDimension.width.run {
                this + (endDimension.width - this) * progress
            }
            val height = startDimension.height.run {
                this + (endDimension.height - this) * progress
            }
            // Each one is rounded to the nearest int.
            dimension.set(left.roundToInt(), top.roundToInt(), width.roundToInt(), height.roundToInt())
        }
    }

    override fun transform(dimension: MutableDimension, progress: Progress) {
        // The steps must run in this order. Copying first gives endDim the current size, centering
        // then places it on the target, and the offset is added last so centering does not erase
        // it.
        endDim.set(dimension)
        endDim.centerOn(dimToFollow)
        // The offset's width and height act as x and y shifts here.
        endDim.set(endDim.left + offset.width, endDim.top + offset.height)
        // Progress past 1 is clamped, so the box stops at the target instead of overshooting.
        val interpolation = interpolator.getInterpolation(min(1f, progress.toFloat()))
        transform(dimension, interpolation, startDim, endDim)
    }
}
