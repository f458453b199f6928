/*
 * Blends alpha linearly from start to end fraction by progress and stores it as a rounded integer
 * scaled by 255.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

data class AlphaTransformer(val startAlpha: Float, val endAlpha: Float) : DimensionTransformer {
    override fun transform(dimension: MutableDimension, progress: Progress) {
        // With start 0, end 1 and progress 0.5 this is 0.5, which is stored as round(127.5) = 128.
        val endingVal = (endAlpha - startAlpha) * progress.toFloat()
        dimension.alpha = (endingVal + startAlpha).let {
            (255f * it).roundToInt()
        }
    }
}
