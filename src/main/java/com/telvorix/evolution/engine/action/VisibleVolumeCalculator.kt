/*
 * Mutes sounds outside the viewport and leaves the volume of the others to a delegate calculator,
 * which is a StaticVolumeCalculator by default. Visibility is an overlap test between the two
 * rectangles.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.StaticVolumeCalculator
import com.telvorix.evolution.engine.Volume
import com.telvorix.evolution.engine.VolumeCalculator
import com.telvorix.evolution.engine.gameobject.Dimension

data class VisibleVolumeCalculator(
    private val volumeCalculator: VolumeCalculator = StaticVolumeCalculator()
) : VolumeCalculator {
    override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
        // Sounds whose bounds don't overlap the viewport are muted
        val visible =
            viewportDimension.left <= soundDimension.left + soundDimension.width &&
            soundDimension.left <= viewportDimension.left + viewportDimension.width &&
            -viewportDimension.top <= soundDimension.top + soundDimension.height &&
            soundDimension.top <= -viewportDimension.top + viewportDimension.height
        if (visible) {
            return volumeCalculator.calculateVolume(soundDimension, viewportDimension)
        }
        return VolumeCalculator.MUTED
    }

    companion object {
        /**
         * invoke() returns one shared instance with the default delegate, while the public
         * constructor still lets other delegates be supplied.
         */
        operator fun invoke() = singleton
        private val singleton = VisibleVolumeCalculator()
    }
}
