/*
 * Builds an endless bird pass from a four-step chain wrapped in Looping. The birds hold at their
 * start, curve through one control point to a destination, and hold there. A zero-length step then
 * returns them to the start, so each loop begins from the original dimension.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension

class DistantBirdsAnimation private constructor() {

    companion object {
        private const val X2 = 0.593576
        private const val Y2 = -0.387737

        private const val DESTINATION_Y = 0.4f
        private const val DESTINATION_X = 0.85f

        const val DURATION_OFFSCREEN = 4_000L
        const val DURATION_TO_DESTINATION = 4_800L
        const val DURATION_BEHIND_HILL = 800L

        fun createAnimation(
            dimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {

            val controlPoints = listOf(
                Point(X2, Y2)
            )

            // Both coordinates scale with the screen width: with width 1000, left becomes 850 and
            // top moves 400 below the start top, while width and height are kept.
            val destination = BaseDimension(
                (screenDimension.width.toFloat() * DESTINATION_X).toInt(),
                dimension.top + (screenDimension.width.toFloat() * DESTINATION_Y).toInt(),
                dimension.width,
                dimension.height
            )


            // Steps last 4000, 4800, 800 and 0, so one loop runs 9600 under the Time updaters; the
            // first and third Linear steps have equal endpoints, so they hold position.
            val curvedDownAnimation = listOf(
                AnimationData.Base(
                    AnimationUpdater.Time(DURATION_OFFSCREEN),
                    AnimationTransformer.Linear(
                        dimension,
                        dimension
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Time(DURATION_TO_DESTINATION),
                    AnimationTransformer.Curve(
                        dimension,
                        destination,
                        controlPoints
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Time(DURATION_BEHIND_HILL),
                    AnimationTransformer.Linear(destination, destination)
                ),
                AnimationData.Base(
                    AnimationUpdater.Time(0L),
                    AnimationTransformer.Linear(destination, dimension)
                )
            )
            return AnimationData.Looping(
                AnimationData.Chain(
                    curvedDownAnimation
                )
            )
        }
    }
}
