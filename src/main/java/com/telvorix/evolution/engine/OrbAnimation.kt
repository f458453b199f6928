/*
 * Builds time-driven, curved animation data between two dimensions, eased by the acceleration
 * interpolator; the private constructor leaves the companion's invoke as the only way to create
 * it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension

class OrbAnimation private constructor() {

    companion object {
        private const val ANIMATION_TIME = 1000L
        /**
         * Public, and shared by every animation this builds.
         */
        val CONTROL_POINTS = listOf(Point(-.41, -.55), Point(.98, .35))

        /**
         * Called as OrbAnimation(startDim, endDim); the end dimension is startDim's mutableCopy
         * recentred with centerOn(endDim), not endDim itself, so endDim serves only as the
         * centering target.
         */
        operator fun invoke(startDim: Dimension, endDim: Dimension): AnimationData {
            val actualEndDim = startDim.mutableCopy().apply {
                centerOn(endDim)
            }
            return AnimationData.Base(
                AnimationUpdater.Time(duration = ANIMATION_TIME),
                AnimationTransformer.Curve(
                    startDimension = startDim,
                    endDimension = actualEndDim,
                    controlPoints = CONTROL_POINTS,
                    interpolator = AnimationInterpolator.Acceleration
                ))
        }
    }
}
