/*
 * Sets the depth by linear interpolation between startDepth and endDepth, rounded to the nearest
 * integer; e.g. 10 to 30 at progress 0.25 gives 15.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

data class DepthTransformer(
    private val startDepth: Int,
    private val endDepth: Int
) : DimensionTransformer {
    override fun transform(dimension: MutableDimension, progress: Progress) {
        dimension.set(depth = (progress.toFloat() * (endDepth - startDepth) + startDepth).roundToInt())
    }
}
