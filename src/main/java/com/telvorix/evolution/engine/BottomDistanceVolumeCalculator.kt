/*
 * Sets a sound's left and right volume from how far its bottom edge is from the viewport's bottom
 * edge. The viewport's top is negated to get its position in the sound's coordinates. Volume falls
 * off linearly over one sound height.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.abs

class BottomDistanceVolumeCalculator private constructor() : VolumeCalculator {
  override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
    val viewportTop = viewportDimension.top * -1
    val viewportBottom = viewportTop + viewportDimension.height
    val bottom = soundDimension.top + soundDimension.height
    // With sound height 100 and distance 25 the volume is 1 - 25/100 = 0.75. A distance of exactly
    // 100 gives 0 through the else branch rather than MUTED.
    return abs(bottom - viewportBottom).let {
      when {
        it == 0 -> VolumeCalculator.FULL_VOLUME
        it > soundDimension.height -> VolumeCalculator.MUTED
        else -> {
          val volume = 1 - (it.toFloat() / soundDimension.height)
          Volume(volume, volume)
        }
      }
    }
  }

  /**
   * The constructor is private, so calling BottomDistanceVolumeCalculator() returns the one shared
   * instance.
   */
  companion object {
    operator fun invoke() = singleton
    private val singleton = BottomDistanceVolumeCalculator()
  }
}
