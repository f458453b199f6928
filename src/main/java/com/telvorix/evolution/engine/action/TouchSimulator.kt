/*
 * Builds synthetic touch sequences from the centre of one Dimension to the centre of another,
 * moving an interpolated rectangle in between. createTouchPoints builds the path. createTouches
 * tags that path Down, Move and Up and can shift it by a vertical scroll. createFakeTouches tags
 * every point Motion.Ignore. invoke always returns the one shared instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Provide methods for simulating touches from one Dimension to another Dimension.
 * This is useful for dragging.
 */
class TouchSimulator private constructor() {

    companion object {
        /**
         * Distance in pixels between simulated touch points.
         */
        private const val PIXELS_PER_MOVE = 40

        private const val MAX_TOUCHES = 50

        private val singleton = TouchSimulator()

        operator fun invoke(): TouchSimulator {
            return singleton
        }
    }

    private fun createTouchPoints(
        start: Dimension,
        end: Dimension
    ): List<TouchPoint> {
        val touchPoints = mutableListOf<TouchPoint>()
        touchPoints += TouchPoint(start.centerX(), start.centerY())
        val distance = hypot(
            x = start.centerX().toDouble() - end.centerX(),
            y = start.centerY().toDouble() - end.centerY()
        )
        // Steps are the distance divided by 40, truncated, then capped at 50. A 130 px move gives
        // 3 steps at 1/3, 2/3 and 1. A 5000 px move gives 125 steps, capped to 50. Under 40 px the
        // range 1..0 is empty, so the path holds only the start and end points.
        val steps = min((distance / PIXELS_PER_MOVE).toInt(), MAX_TOUCHES)
        for (k in 1..steps) {
            val percent = k.toFloat() / steps
            val left = start.left + (end.left - start.left) * percent
            if (left.isNaN()) {
                throw UnsupportedOperationException("${start.left} + ${end.left} * $percent")
            }
            val top = start.top + (end.top - start.top) * percent
            val width = start.width + (end.width - start.width) * percent
            val height = start.height + (end.height - start.height) * percent
            // The interpolated rectangle is rounded to integers before its centre is taken. Step k
            // = steps has percent 1, so it lands on the end rectangle just before the end point is
            // added.
            val dimension = BaseDimension(left.roundToInt(), top.roundToInt(), width.roundToInt(), height.roundToInt())
            touchPoints += TouchPoint(dimension.centerX(), dimension.centerY())
        }
        touchPoints += TouchPoint(end.centerX(), end.centerY())
        return touchPoints
    }

    fun createFakeTouches(
        start: Dimension,
        end: Dimension
    ): List<TouchInput> {
        return createTouchPoints(start, end).map { TouchInput(it, Motion.Ignore) }
    }

    fun createTouches(
        start: Dimension,
        end: Dimension,
        scroll: Int = 0
    ): List<TouchInput> {
        val points = createTouchPoints(start, end)
        // The path always holds at least the start and end points, so index 0 and the last index
        // differ. Each sequence therefore has exactly one Down and one Up. Scroll shifts only y.
        return points.mapIndexed { index, p ->
            TouchInput(
                p.copy(y = p.y + scroll),
                when (index) {
                    0 -> Motion.Down
                    points.size - 1 -> Motion.Up
                    else -> Motion.Move
                }
            )
        }
    }
}
