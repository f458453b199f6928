package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.interpolators.Interpolator
import com.telvorix.evolution.engine.animation.interpolators.LinearInterpolator
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A [DimensionTransformer] that takes a list of control points and creates a curve to follow.
 *
 * @param startDimension The start dimension
 * @param endDimension The end dimension
 * @param controlPoints The control points which will determine the direction of the curve.
 * @param interpolator The interpolator to get the path the movement takes, default to linear movement
 */
data class CurveTransformer private constructor(
    private val startDimension: Dimension,
    private val endDimension: Dimension,
    private val controlPoints: List<Point>,
    private val interpolator: Interpolator = LinearInterpolator()
) : DimensionTransformer {

    /**
     * The curve in unit space, starting at (0,0) and ending at (1,0), with the caller's control
     * points placed between those two ends.
     */
    private val bezier: Bezier

    /**
     * The fixed end points put progress 0 on startDimension and progress 1 on endDimension once
     * the curve is rotated and scaled. Control points therefore use those units: x runs along the
     * start-to-end line and y runs across it.
     */
    init {
        val newListOfPoints: List<Point>
        controlPoints.toMutableList().apply {
            add(0, Point(0.0, 0.0))
            add(Point(1.0, 0.0))
            newListOfPoints = this.toList()
        }
        bezier = Bezier(newListOfPoints)
    }

    override fun transform(dimension: MutableDimension, progress: Progress) {
        val point = bezier.calculateBezier(interpolator.getInterpolation(progress.toFloat()))
        // Rotate and scale the curve onto the line between the two dimensions and shift it so it
        // starts at startDimension.
        val hypot = hypot((endDimension.left - startDimension.left).toDouble(),
            (endDimension.top - startDimension.top).toDouble())
        val angle = getAngle(startDimension, endDimension)
        // Example: start (0,0) and end (0,100) give an angle of π/2 and a hypot of 100. The curve
        // point (0.5, 0.2) then maps to (-20, 50).
        val xPrime = point.x.times(cos(angle)) - point.y.times(sin(angle))
        val yPrime = point.x.times(sin(angle)) + point.y.times(cos(angle))


        dimension.set(
            (xPrime * hypot + startDimension.left).roundToInt(),
            (yPrime * hypot + startDimension.top).roundToInt()
        )
    }

    companion object {
        operator fun invoke(
            startDimension: Dimension,
            endDimension: Dimension,
            controlPoints: List<Point>,
            interpolator: Interpolator = LinearInterpolator()
        ): CurveTransformer =
            CurveTransformer(startDimension, endDimension, controlPoints, interpolator)

        /**
         * Angle in radians of the line from dimension1 to dimension2. Equal dimensions give 0, and
         * hypot is also 0, so every point collapses onto the start.
         */
        fun getAngle(dimension1: Dimension, dimension2: Dimension): Double =
            atan2(
                (dimension2.top - dimension1.top).toDouble(),
                (dimension2.left - dimension1.left).toDouble()
            )
    }
}
