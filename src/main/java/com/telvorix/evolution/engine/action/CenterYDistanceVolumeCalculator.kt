/*
 * Shared stateless calculator that gives both channels the same volume from the vertical gap
 * between the sound's center and the viewport's center. Sound is full when the two centers
 * coincide, muted beyond half the sound's height, and scales linearly in between.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Volume
import com.telvorix.evolution.engine.VolumeCalculator
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.abs

/**
 * The distance between the center of the sound dimension and the center of the viewport should be used to calculate the volume
 */
class CenterYDistanceVolumeCalculator private constructor() : VolumeCalculator {
    companion object {
        private val singleton = CenterYDistanceVolumeCalculator()
        operator fun invoke(): CenterYDistanceVolumeCalculator {
            return singleton
        }
    }

    override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
        val screenCenter = -viewportDimension.top + viewportDimension.height / 2
        val soundCenter = soundDimension.centerY()
        val soundWidth = soundDimension.height / 2
        val distance = abs(soundCenter - screenCenter)

        return if (distance == 0f) {
            VolumeCalculator.FULL_VOLUME
        } else if (distance > soundWidth) {
            VolumeCalculator.MUTED
        } else {
            // Example: sound height 100 gives a half-height of 50, and a distance of 25 gives
            // Volume(0.5, 0.5).
            val volume = 1 - (distance / soundWidth)
            Volume(volume, volume)
        }
    }
}
