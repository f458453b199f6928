/*
 * Provides a VolumeCalculator that returns one fixed volume whatever the sound and viewport
 * dimensions are, defaulting to FULL_VOLUME.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension

data class StaticVolumeCalculator(private val volume: Volume = VolumeCalculator.FULL_VOLUME): VolumeCalculator {
    override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
        return volume
    }
}
