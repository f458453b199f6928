/*
 * Turns a sound area's vertical position relative to the viewport into equal left and right
 * volumes that scale linearly between the start and end fractions.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.max

data class IncreasingVolumeCalculator(
    val start: Float = 0f,
    val end: Float = 1f
) : VolumeCalculator {
    override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
        val range = end - start
        // With start 0, end 1, sound top -100, viewport top 50 and height 200: 100-50=50,
        // 50/200=0.25, and 1-0.25 gives 0.75. The result is then clamped between muted and full.
        val normalizedTop =
            (1f - (-soundDimension.top - viewportDimension.top).toFloat() / soundDimension.height.toFloat() - start) / range
        val percent = max(normalizedTop.coerceAtMost(VolumeCalculator.FULL_VOLUME.leftVolume), VolumeCalculator.MUTED.leftVolume)
        return Volume(percent, percent)
    }
}
