/*
 * Resizes a dimension linearly between the start and end sizes while keeping the dimension's
 * current center fixed, recomputing left and top around that center on each call.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

/**
 * A [DimensionTransformer] that only transforms size.  This transformer changes the size of a
 * [MutableDimension] while the center of the dimension remains fixed.
 */
data class SizeOnlyTransformer private constructor(
    private val startDimension: Dimension,
    private val endDimension: Dimension
) : DimensionTransformer {

    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Progress is used as is, with no interpolator and no cap at 1.
        val p = progress.toFloat()
        val width = startDimension.width
        val height = startDimension.height
        // Only the sizes of the start and end dimensions are read; their positions play no part.
        val newWidth = (width + (endDimension.width - width) * p).roundToEven()
        val newHeight = (height + (endDimension.height - height) * p).roundToEven()
        // The center is read from the dimension before it is changed. For example, center x 50 and
        // new width 20 give left 40.
        dimension.set(
            left = (dimension.centerX() - newWidth / 2f).roundToInt(),
            top = (dimension.centerY() - newHeight / 2f).roundToInt(),
            width = newWidth,
            height = newHeight
        )
    }

    companion object {
        operator fun invoke(startDimension: Dimension, endDimension: Dimension) =
            SizeOnlyTransformer(startDimension, endDimension)
    }
}
