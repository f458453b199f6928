/*
 * Inverts the increasing curve over the same range: the full volume's left channel minus the
 * increasing left volume, applied to both channels.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension

data class DecreasingVolumeCalculator(
    val start: Float = 0f,
    val end: Float = 1f
): VolumeCalculator {
    override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
        val volume = IncreasingVolumeCalculator(start, end).calculateVolume(soundDimension, viewportDimension)
        val newVolume = VolumeCalculator.FULL_VOLUME.leftVolume - volume.leftVolume
        return Volume(newVolume, newVolume)
    }
}
