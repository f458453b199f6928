package com.telvorix.evolution.engine.animation.transformers

/**
 * A point in the unit space of a [Bezier] curve, used as a control point by [CurveTransformer].
 */
data class Point(
    val x: Double,
    val y: Double
)
