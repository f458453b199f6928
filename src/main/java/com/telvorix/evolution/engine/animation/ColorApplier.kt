/*
 * Wraps one randomly produced color in a zero-duration Base animation whose Color transformer
 * starts and ends on that same color, so the color is set directly rather than blended between two
 * values.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.RandomColorFactory
import kotlin.random.Random

class ColorApplier private constructor() {
    companion object {
        fun applyRandomColor(
            randomColorFactory: RandomColorFactory,
            random: Random
        ): AnimationData {
            val color = randomColorFactory.produceRandomColor(random)
            return AnimationData.Base(
                updater = AnimationUpdater.Time(0),
                transformer = AnimationTransformer.Color(color, color)
            )
        }
    }
}
