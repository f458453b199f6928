/*
 * Shared stateless calculator whose left and right channels each get a factor of 1 minus the
 * channel's distance divided by the viewport's centerX. That factor is capped so it falls to 0 at
 * one centerX of distance. Each distance is 0 unless the sound lies wholly outside the viewport on
 * one side or crosses the center toward the other side.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Volume
import com.telvorix.evolution.engine.VolumeCalculator
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.max
import kotlin.math.min

/**
 * Left and right volumes fall off with how far the sound lies past the viewport's horizontal center or edges
 */
class CenterXDistanceVolumeCalculator private constructor(
) : VolumeCalculator {
    companion object {
        private val singleton = CenterXDistanceVolumeCalculator()
        operator fun invoke(): CenterXDistanceVolumeCalculator {
            return singleton
        }
    }

    override fun calculateVolume(soundDimension: Dimension, viewportDimension: Dimension): Volume {
        val screenCenter = viewportDimension.centerX()
        val viewportRight = viewportDimension.width + viewportDimension.left
        val soundRight = soundDimension.width + soundDimension.left
        val linearDistanceFromZero = max(
            max(0f, (viewportDimension.left - soundRight).toFloat()),
            max(0f, soundDimension.left - screenCenter),
        )
        // Example with screenCenter 50, viewport left 0 and width 100, and a sound at left 75 and
        // width 10. The left distance is 25, so the left factor is 0.5. The right distance is 0,
        // so the result is Volume(0.5, 1).
        val factorToMultiply = 1f - min(1f, linearDistanceFromZero / screenCenter)
        val linearDistanceFromZeroRight = max(
            max(0f, (soundDimension.left - viewportRight).toFloat()),
            max(0f, screenCenter - soundRight),
        )
        val factorToMultiplyRight = 1f - min(1f, linearDistanceFromZeroRight / screenCenter)
        return Volume(factorToMultiply, factorToMultiplyRight)
    }
}
