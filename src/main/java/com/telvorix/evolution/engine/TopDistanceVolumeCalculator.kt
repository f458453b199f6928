/*
 * Sets volume from the vertical gap between a sound's top and the viewport's top, fading linearly
 * to silence over the sound's height. Invoke returns one shared instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.absoluteValue

class TopDistanceVolumeCalculator private constructor(

) : VolumeCalculator {


    override fun calculateVolume(
        soundDimension: Dimension,
        viewportDimension: Dimension
    ): Volume {
        // The sound's top is negated before comparing, so a sound top of -100 and a viewport top
        // of 80 give deltaY 20.
        val deltaY = (soundDimension.top * -1 - viewportDimension.top).absoluteValue
        return if (deltaY == 0) {
            VolumeCalculator.FULL_VOLUME
        } else if (deltaY > soundDimension.height) {
            VolumeCalculator.MUTED
        } else {
            // With height 200, a deltaY of 20 gives a factor of 0.9 on both channels, and a deltaY
            // equal to the height gives 0.
            val factor = 1f - deltaY.toFloat() / soundDimension.height
            Volume(factor, factor)
        }
    }

    companion object {
        private val singleton = TopDistanceVolumeCalculator()
        operator fun invoke(): TopDistanceVolumeCalculator {
            return singleton
        }
    }
}
