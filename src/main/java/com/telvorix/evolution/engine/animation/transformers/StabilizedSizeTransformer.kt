/*
 * Grows or shrinks a dimension from a start size to an end size while keeping it centered on the
 * start dimension's center, so the end dimension's position is never used.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.min
import kotlin.math.roundToInt

data class StabilizedSizeTransformer private constructor(
    private val startDimension: Dimension,
    private val endDimension: Dimension
) : DimensionTransformer {
    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Progress is capped at 1 so the size never goes past the end size; values below zero are
        // not clamped.
        val transformProgress = min(1.0f, progress.toFloat())
        val width = startDimension.width
        val height = startDimension.height
        // This is a linear blend rounded to even, so halving gives a whole number: a width going
        // from 100 to 200 at progress 0.25 gives 125, which becomes 126.
        val newWidth = ((endDimension.width - width) * transformProgress + width).roundToEven()
        val newHeight = ((endDimension.height - height) * transformProgress + height).roundToEven()
        dimension.set(
            left = (startDimension.centerX() - newWidth / 2f).roundToInt(),
            top = (startDimension.centerY() - newHeight / 2f).roundToInt(),
            width = newWidth,
            height = newHeight
        )
    }

    companion object {
        operator fun invoke(startDimension: Dimension, endDimension: Dimension): StabilizedSizeTransformer {
            return StabilizedSizeTransformer(
                startDimension,
                endDimension
            )
        }
    }
}

/** Rounds to the nearest even integer. */
fun Float.roundToEven(): Int {
    // Ties round up, so 5f becomes 2.5, then 3, then 6.
    return (this / 2f).roundToInt() * 2
}
