/*
 * Builds a timed linear animation that moves an object from its start dimension to a point centred
 * on a target and shifted sideways, with accelerate-decelerate easing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class MoveLittleKyleAnimation private constructor() {
    companion object {
        operator fun invoke(
            startDim: Dimension,
            endDimension: Dimension,
            xOffset: Double
        ): AnimationData {
            val finalDim = startDim.mutableCopy()
            // The object's size is kept; only its position is centred on the target.
            finalDim.centerOn(endDimension)
            // The shift is measured in object widths: a width of 100 with xOffset 0.5 moves left
            // by 50, and a negative offset moves it the other way, rounded to the nearest int.
            finalDim.set(left = finalDim.left + (finalDim.width * xOffset).roundToInt())
            return AnimationData.Base(
                updater = AnimationUpdater.Time(TIME),
                transformer = AnimationTransformer.Linear(
                    start = startDim,
                    end = finalDim,
                    interpolator = AnimationInterpolator.AccelerateDecelerate
                )
            )
        }

        /**
         * The duration handed to AnimationUpdater.Time; every animation built here shares it.
         */
        private const val TIME = 2000L
    }
}
