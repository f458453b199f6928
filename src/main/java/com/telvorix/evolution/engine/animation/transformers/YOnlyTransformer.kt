/*
 * Moves a dimension vertically by interpolating its top edge between a start and an end dimension,
 * and passes only top to set.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.interpolators.Interpolator
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension

data class YOnlyTransformer private constructor(
    private val start: Dimension,
    private val end: Dimension,
    private val interpolator: Interpolator
) : DimensionTransformer {

    override fun transform(dimension: MutableDimension, progress: Progress) {
        // The eased fraction scales the gap between top edges, and toInt truncates toward zero:
        // start 0, end 40 at 0.25 gives 10, while a computed 9.8 becomes 9.
        dimension.set(
            top = (start.top + (end.top - start.top) * interpolator.getInterpolation(progress.toFloat())).toInt()
        )
    }

    companion object {
        operator fun invoke(
            start: Dimension,
            end: Dimension,
            interpolator: Interpolator
        ): DimensionTransformer {
            // Returns the interface type and stores the results of mutableCopy rather than the
            // caller's objects.
            return YOnlyTransformer(
                start.mutableCopy(),
                end.mutableCopy(),
                interpolator
            )
        }
    }

}
