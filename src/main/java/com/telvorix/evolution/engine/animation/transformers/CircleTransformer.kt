/*
 * Moves a dimension around a circle centred midway between the centres of two fixed dimensions,
 * starting at the start dimension's position. Progress from 0 to 1 turns it one full revolution,
 * and reverseDirection flips the sense of rotation. The centre and radius are recomputed from the
 * fixed dimensions on every call, so repeated calls with the same progress always give the same
 * result.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

data class CircleTransformer private constructor(
    private val start: Dimension,
    private val antipodal: Dimension,
    private val reverseDirection: Boolean
) : DimensionTransformer {
    override fun transform(dimension: MutableDimension, progress: Progress) {
        val xCenterOfOrbit = (start.centerX() + antipodal.centerX()) / 2f
        val yCenterOfOrbit = (start.centerY() + antipodal.centerY()) / 2f
        // The offset from the orbit centre to the start centre is the vector that gets rotated, so
        // its length is the radius.
        val rX = start.centerX() - xCenterOfOrbit
        val rY = start.centerY() - yCenterOfOrbit
        // Progress 1 gives an angle of −2π, one full turn, or +2π when reversed; progress 0.25
        // gives −π/2.
        val angle =
            progress.toFloat() * NEGATIVE_TWO * PI * (if (reverseDirection) -1 else 1)
        // Rotate the start offset around the orbit centre, then shift back to the top-left corner
        val x =
            xCenterOfOrbit + (rX * cos(angle) - rY * sin(angle)) + (start.left - start.centerX())
        val y =
            yCenterOfOrbit + (rX * sin(angle) + rY * cos(angle)) + (start.top - start.centerY())
        // Both coordinates are rounded to the nearest integer before they are written.
        dimension.set(x.roundToInt(), y.roundToInt())
    }

    companion object {
        operator fun invoke(start: Dimension, antipodal: Dimension, reverseDirection: Boolean) =
            CircleTransformer(start, antipodal, reverseDirection)
    }
}
