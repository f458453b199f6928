package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

/**
 * Private constructor: the animation is only built through invoke.
 */
class SpriteAnimation private constructor() {
    companion object {

        /**
         * The top bezier control point
         */
        private const val X1 = .912
        /**
         * Control points are fractional coordinates for the curve, not pixels.
         */
        private const val Y1 = .440

        /**
         * The middle bezier control point
         */
        private const val X2 = .592
        /**
         * The only negative value. It pulls the middle of the path the opposite way from the other
         * two points.
         */
        private const val Y2 = -.860

        /**
         * The bottom bezier control point
         */
        private const val X3 = -.252
        private const val Y3 = .292

        /**
         * The time for this animation
         */
        const val ANIMATION_TIME: Long = 4000

        /**
         * Creates an animation that rotates the sprite a full turn while moving it along a curve
         *
         * @param spriteDimension the dimension for this sprite animation
         */
        @Suppress("FunctionName")
        operator fun invoke(spriteDimension: Dimension): AnimationData {
            // Flying creature sprite animation
            val end = spriteDimension.mutableCopy()
            // Copy first so spriteDimension, still used below as the curve start, is left
            // unchanged; end differs only by what set(-width) writes.
            end.set(-spriteDimension.width)
            // Both parts use ANIMATION_TIME, so the full turn and the curve span the same 4000
            // duration. Changing one alone puts them out of step.
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(ANIMATION_TIME),
                        AnimationTransformer.Rotate(
                            Rotation(0f),
                            Rotation(END_ROTATION),
                        )
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ANIMATION_TIME),
                        AnimationTransformer.Curve(
                            spriteDimension,
                            end,
                            controlPoints
                        )
                    ),
                )
            )
        }

        /**
         * Represents a rotation over 360 degrees
         */
        const val END_ROTATION = 360f

        /**
         * Three points defining the flight animation
         */
        val controlPoints = listOf(
            Point(X1, Y1),
            Point(X2, Y2),
            Point(X3, Y3),
        )
    }
}
