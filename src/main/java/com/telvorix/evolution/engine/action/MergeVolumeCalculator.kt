/*
 * Combines several volume calculators by multiplying their left and right channel volumes
 * separately, so each calculator scales what the others produced.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Volume
import com.telvorix.evolution.engine.VolumeCalculator
import com.telvorix.evolution.engine.gameobject.Dimension

data class MergeVolumeCalculator(val volumeCalculators: List<VolumeCalculator>) : VolumeCalculator {
    override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
        // Starting at 1 makes an empty list give full volume; for example, left volumes of 0.5 and
        // 0.8 multiply to 0.4.
        var leftVolume = 1f
        var rightVolume = 1f
        volumeCalculators.forEach {
            val volume = it.calculateVolume(soundDimension, viewportDimension)
            leftVolume *= volume.leftVolume
            rightVolume *= volume.rightVolume
        }
        return Volume(leftVolume = leftVolume, rightVolume = rightVolume)
    }
}
