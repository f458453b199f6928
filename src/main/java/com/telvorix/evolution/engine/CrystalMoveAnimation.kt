/*
 * Builds a single 500 ms curved move for a crystal sprite, bending through one control point with
 * accelerate-decelerate timing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension

class CrystalMoveAnimation private constructor() {

    companion object {
        private val CONTROL_POINTS = listOf(
            Point(0.0, -0.2),
        )
        private const val ANIMATION_TIME = 500L

        /**
         * Operator invoke lets callers write CrystalMoveAnimation(start, end) even though the
         * constructor is private.
         */
        operator fun invoke(
            startDim: Dimension,
            endDim: Dimension
        ): AnimationData {
            // The target keeps startDim's size and is only centered on endDim, so the sprite moves
            // without resizing even when endDim has a different size.
            val midDim = startDim.mutableCopy().apply {
                centerOn(endDim)
            }
            return AnimationData.Base(
                updater = AnimationUpdater.Time(ANIMATION_TIME),
                transformer = AnimationTransformer.Curve(
                    startDimension = startDim,
                    endDimension = midDim,
                    controlPoints = CONTROL_POINTS,
                    interpolator = AnimationInterpolator.AccelerateDecelerate
                )
            )
        }
    }
}
