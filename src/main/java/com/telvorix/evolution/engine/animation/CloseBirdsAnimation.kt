/*
 * Builds a repeating fly-off for a sprite in three steps: a timed curved move from its given
 * bounds to a point left of the screen and higher than its start, a timed hold there, and then a
 * zero-length step back to the original bounds. The steps run in order inside an
 * AnimationData.Chain wrapped in AnimationData.Looping, and the last step leaves the bounds where
 * the first one began.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension

class CloseBirdsAnimation private constructor() {
    companion object {
        private const val X1 = 0.300741
        private const val Y1 = 0.443059

        /**
         * Scaled by screen width. On a 1080-wide screen the off-screen left is -(0.15 *
         * 1080).toInt() = -162.
         */
        private const val DISTANCE_LEFT_OF_SCREEN = 0.15f
        /**
         * Also scaled by screen width, not height. With top 400 on that screen, the off-screen top
         * is 400 - 540 = -140.
         */
        private const val OFFSCREEN_Y = 0.5f

        const val DURATION_TO_DESTINATION = 3200L
        /**
         * The hold lasts twice as long as the flight, so one pass spans 3200 + 6400 = 9600 time
         * units.
         */
        const val DURATION_OFFSCREEN = 6400L

        fun createAnimation(
            dimension: Dimension,
            screenDimension: Dimension,
        ): AnimationData {
            val curve = listOf(
                Point(X1, Y1)
            )
            val offscreenDimension = BaseDimension(
                left = -(DISTANCE_LEFT_OF_SCREEN * screenDimension.width).toInt(),
                top = dimension.top - (OFFSCREEN_Y * screenDimension.width).toInt(),
                width = dimension.width,
                height = dimension.height
            )
            return AnimationData.Looping(
                animation = AnimationData.Chain(
                    animations = listOf(
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(DURATION_TO_DESTINATION),
                            transformer = AnimationTransformer.Curve(
                                startDimension = dimension,
                                endDimension = offscreenDimension,
                                controlPoints = curve
                            )
                        ),
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(DURATION_OFFSCREEN),
                            transformer = AnimationTransformer.Linear(
                                start = offscreenDimension,
                                end = offscreenDimension
                            )
                        ),
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(0L),
                            transformer = AnimationTransformer.Linear(
                                start = offscreenDimension,
                                end = dimension
                            )
                        )
                    )
                )
            )
        }
    }
}
