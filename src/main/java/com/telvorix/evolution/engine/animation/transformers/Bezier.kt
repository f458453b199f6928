/*
 * Evaluates a Bézier curve of any degree in Bernstein form, weighting each control point by
 * n!/(i!(n−i)!) · (1−p)^(n−i) · p^i and summing the weighted x and y values.
 */
package com.telvorix.evolution.engine.animation.transformers

import kotlin.math.pow

class Bezier(val points: List<Point>) {

    fun calculateBezier(progress: Float):  Point {
        var x = 0.0
        var y = 0.0
        // With no points n is −1, the loop never runs and the origin is returned.
        val n = points.size - 1

        (0..n).forEach { i ->
            val xValue = points[i].x * fact(n) / (fact(i) * fact(n - i)) *
                (1.0 - progress).pow(n - i) * progress.toDouble().pow(i).toFloat()
            x += xValue
            val yValue = points[i].y * fact(n) / (fact(i) * fact(n - i)) *
                (1.0 - progress).pow(n - i) * progress.toDouble().pow(i).toFloat()
            y += yValue
        }
        return Point(x, y)
    }

    /**
     * Returns 1 for n of 0 or 1 because the range is then empty.
     */
    private fun fact(n: Int): Int {
        var result = 1
        (2..n).forEach {
            result *= it
        }
        return result
    }
}
