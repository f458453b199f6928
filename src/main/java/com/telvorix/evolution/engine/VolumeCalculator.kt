/*
 * Maps a sound's dimension and the viewport's dimension to a Volume. The companion presets give
 * both channels an equal level, from 1 down to 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension

interface VolumeCalculator {
    fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume

    companion object {
        val FULL_VOLUME = Volume(1F, 1F)
        val MID_VOLUME = Volume(0.8F, 0.8F)
        val LOW_VOLUME = Volume(0.5F, 0.5F)
        val MUTED = Volume(0F, 0F)
    }
}
