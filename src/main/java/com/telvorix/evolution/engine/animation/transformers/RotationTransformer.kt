/*
 * Sets a dimension's rotation to a linear blend of start and end degrees, keeping the start
 * rotation's origin.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.Rotation

/**
 * A [DimensionTransformer] that rotates a [MutableDimension]'s rotation parameter.
 */
data class RotationTransformer(
    val start: Rotation,
    val end: Rotation
): DimensionTransformer {

    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Progress is neither interpolated nor capped; for example, start 0, end 90 and progress
        // 0.5 give 45 degrees.
        dimension.rotation = Rotation(
            (end.degrees - start.degrees) * progress.toFloat() + start.degrees,
            start.originX,
            start.originY
        )
    }
}
