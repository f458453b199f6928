/*
 * Blends a dimension's HSV color channel by channel from startColor to endColor as progress
 * advances, replacing dimension.color on every call.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableDimension

data class ColorTransformer(
    val startColor: HSV,
    val endColor: HSV
) : DimensionTransformer {
    /**
     * Each channel is start plus progress times the difference. Hue going from 300 toward 60 at
     * progress 0.5 gives 180, because hue is not wrapped at 360.
     */
    override fun transform(dimension: MutableDimension, progress: Progress) {
        dimension.color =
            HSV(
                hue = startColor.hue + (progress.toFloat() * (endColor.hue - startColor.hue)),
                saturation = startColor.saturation + (progress.toFloat() * (endColor.saturation - startColor.saturation)),
                value = startColor.value + (progress.toFloat() * (endColor.value - startColor.value))
            )
    }
}
