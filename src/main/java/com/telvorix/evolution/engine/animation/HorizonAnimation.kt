/*
 * Builds a move that slides a dimension straight down over a Viewport progress window, leaving its
 * size and left edge unchanged.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

internal class HorizonAnimation private constructor() {
    companion object {
        private const val DISTANCE_DOWN: Float = 0.080f
        fun createAnimation(dimension: Dimension, screenDimension: Dimension): AnimationData {
            val targetDim = dimension.mutableCopy()
            // The drop is 8 percent of the screen width, not its height, so a 1000-wide screen
            // moves the top down by 80.
            targetDim.set(top = dimension.top + (screenDimension.width * DISTANCE_DOWN).roundToInt())
            return AnimationData.Base(
                AnimationUpdater.Viewport(3.55f, 3.7f),
                AnimationTransformer.Linear(
                    dimension,
                    targetDim
                )
            )
        }
    }
}
