/*
 * Builds a leaf's flight animation as a Merge of three timed tracks: one moves the leaf along a
 * curve, one shrinks it and one spins it, all with the same DURATION. The end box comes from the
 * screen width and the starting box. Each call draws the spin from the supplied Random.
 * createSizeAnimation returns the shrink track on its own.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.random.Random

class LeafAnimation private constructor() {
    companion object {
        /**
         * Public so callers can plan around the animation's length; all three tracks and
         * createSizeAnimation use it.
         */
        const val DURATION = 4000L
        private const val X_LOCATION = 1f
        private const val Y_LOCATION = -.2f
        /**
         * This is an integer divisor, so the final width and height are a third of the start,
         * truncated; for example, 100 becomes 33.
         */
        private const val SHRINK = 3
        private const val STARTING_ROTATION = 180
        private const val MAX_DEGREES_ROTATION = 200
        private const val MIN_DEGREES_ROTATION = 50
        /**
         * These pairs become control points d1 to d10 and are handed to the Curve transformer in
         * that order; the transformer decides how they shape the path.
         */
        private const val X1 = .883076
        private const val Y1 = -.495306
        private const val X2 = .983469
        private const val Y2 = .421166
        private const val X3 = -.332069
        private const val Y3 = .915486
        private const val X4 = .024
        private const val Y4 = -.688
        private const val X5 = -.456
        private const val Y5 = -.984
        private const val X6 = 1.0
        private const val Y6 = -0.0
        private const val X7 = 1.0
        private const val Y7 = -0.0
        private const val X8 = 1.0
        private const val Y8 = -0.0
        private const val X9 = .281243
        private const val Y9 = -.432784
        private const val X10 = .937136
        private const val Y10 = -.449639

        fun createAnimation(
            random: Random,
            startDimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            val d1 = Point(X1, Y1)
            val d2 = Point(X2, Y2)
            val d3 = Point(X3, Y3)
            val d4 = Point(X4, Y4)
            val d5 = Point(X5, Y5)
            val d6 = Point(X6, Y6)
            val d7 = Point(X7, Y7)
            val d8 = Point(X8, Y8)
            val d9 = Point(X9, Y9)
            val d10 = Point(X10, Y10)
            val points = listOf(d1, d2, d3, d4, d5, d6, d7, d8, d9, d10)
            // The end box's left is at the screen's right edge (width times 1), and its top is
            // raised by a fifth of the screen width from the start top. Example: screen width
            // 1000, start top 500 and size 90x60 give left 1000, top 300 and size 30x20.
            val endDimension = BaseDimension.invoke(
                (screenDimension.width * X_LOCATION).toInt(),
                startDimension.top + (screenDimension.width * Y_LOCATION).toInt(),
                startDimension.width / SHRINK,
                startDimension.height / SHRINK
            )
            // The start angle is uniform over 0..179 degrees, and the spin adds a further 50..199
            // degrees, so draws of 120 and 80 rotate from 120 to 200.
            val rotation = random.nextInt(STARTING_ROTATION).toFloat()
            val rotationRange = random.nextInt(MIN_DEGREES_ROTATION, MAX_DEGREES_ROTATION).toFloat()
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(DURATION),
                        transformer = AnimationTransformer.Curve(
                            startDimension = startDimension,
                            endDimension = endDimension,
                            controlPoints = points
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(DURATION),
                        transformer = AnimationTransformer.SizeOnly(
                            startDimension = startDimension,
                            endDimension = endDimension
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(DURATION),
                        transformer = AnimationTransformer.Rotate(
                            start = Rotation(degrees = rotation),
                            end = Rotation(degrees = rotation + rotationRange)
                        )
                    )
                )
            )
        }

        /**
         * Shrink-only variant that uses the same divisor of 3 and the same DURATION; its end box
         * sits at 0,0, and only its width and height come from the start.
         */
        fun createSizeAnimation(startDimension: Dimension): AnimationData {
            val endDimension =
                BaseDimension.invoke(0, 0, startDimension.width / 3, startDimension.height / 3)
            return AnimationData.Base(
                updater = AnimationUpdater.Time(DURATION),
                transformer = AnimationTransformer.SizeOnly(
                    startDimension = startDimension,
                    endDimension = endDimension
                )
            )
        }
    }
}
