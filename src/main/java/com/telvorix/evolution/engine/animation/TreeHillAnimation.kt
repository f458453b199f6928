/*
 * Builds viewport-driven AnimationData for tree and hill scenery. Each createAnimationN passes its
 * own move distance and end location to createTreeHillAnimation, which slides the object upward by
 * that distance times the screen width while the viewport location goes from ANIMATION_START to
 * the end location. createAnimationLevelThree runs the other way: it starts below the given
 * position and settles back onto it over a longer window. Nothing is stored between calls, and
 * every call returns a new animation built from its arguments.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class TreeHillAnimation private constructor() {
    companion object {
        /**
         * Each move distance equals its end location minus ANIMATION_START, for example 1.3204 -
         * 1.2 = 0.1204 and 1.87 - 1.2 = 0.67, so the offset in screen widths matches the length of
         * the viewport window it runs over.
         */
        const val ANIMATION_END_HILL_TWO = 1.3204f
        private const val MOVE_DISTANCE_HILL_TWO = 0.1204f

        const val ANIMATION_END_HILL_THREE = 1.3832f
        private const val MOVE_DISTANCE_HILL_THREE = 0.1832f

        private const val ANIMATION_END_HILL_FOUR = 1.4482f
        private const val ANIMATION_END_MOUNTAIN = 1.8700001f
        private const val ANIMATION_END_HILL_FIVE = 1.5239f
        private const val MOVE_DISTANCE_HILL_FIVE = 0.32389998f

        private const val MOVE_DISTANCE_HILL_FOUR = 0.2482f

        private const val ANIMATION_END_HILL_SIX = 1.6219001f
        private const val MOVE_DISTANCE_HILL_SIX = 0.42189997f

        private const val MOVE_DISTANCE_MOUNTAIN = 0.67f

        const val ANIMATION_START = 1.2f

        fun createAnimation2(startDimension: Dimension, screenDimension: Dimension): AnimationData {
            return createTreeHillAnimation(
                startDimension,
                screenDimension,
                MOVE_DISTANCE_HILL_TWO,
                ANIMATION_START,
                ANIMATION_END_HILL_TWO
            )
        }

        fun createAnimation3(startDimension: Dimension, screenDimension: Dimension): AnimationData {
            return createTreeHillAnimation(
                startDimension,
                screenDimension,
                MOVE_DISTANCE_HILL_THREE,
                ANIMATION_START,
                ANIMATION_END_HILL_THREE
            )
        }

        fun createAnimation4(startDimension: Dimension, screenDimension: Dimension): AnimationData {
            return createTreeHillAnimation(
                startDimension,
                screenDimension,
                MOVE_DISTANCE_HILL_FOUR,
                ANIMATION_START,
                ANIMATION_END_HILL_FOUR
            )
        }

        fun createAnimation5(startDimension: Dimension, screenDimension: Dimension): AnimationData {
            return createTreeHillAnimation(
                startDimension,
                screenDimension,
                MOVE_DISTANCE_HILL_FIVE,
                ANIMATION_START,
                ANIMATION_END_HILL_FIVE
            )
        }

        fun createAnimation6(startDimension: Dimension, screenDimension: Dimension): AnimationData {
            return createTreeHillAnimation(
                startDimension,
                screenDimension,
                MOVE_DISTANCE_HILL_SIX,
                ANIMATION_START,
                ANIMATION_END_HILL_SIX
            )
        }

        // Moves from a position offset by the mountain distance back to the start position
        fun createAnimationLevelThree(
            startDimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            screenDimension.left
            val endLocation = startDimension.mutableCopy()
            // The offset is added to top and scaled by screen width rather than height, so with
            // width 1000 and top 200 the animation starts at top 870.
            endLocation.set(top = (endLocation.top + screenDimension.width * MOVE_DISTANCE_MOUNTAIN).roundToInt())

            // Linear runs from the shifted location back to startDimension, which is the reverse
            // of the order in createTreeHillAnimation.
            return AnimationData.Base(
                AnimationUpdater.Viewport(
                    ANIMATION_START,
                    ANIMATION_END_MOUNTAIN
                ),
                AnimationTransformer.Linear(
                    endLocation,
                    startDimension
                )
            )
        }

        /**
         * startHeight is multiplied by screen width, subtracted from top and then rounded. With
         * top 500, width 1000 and 0.1204 this gives 500 - 120.4 = 379.6, rounded to 380, so the
         * object ends 120 units higher than it starts.
         */
        fun createTreeHillAnimation(
            startDimension: Dimension,
            screenDimension: Dimension,
            startHeight: Float,
            animationStartLocation: Float,
            animationEndLocation: Float
        ): AnimationData {
            val mutableEnd = startDimension.mutableCopy()
            val end = mutableEnd.apply {
                set(top = (top - screenDimension.width * startHeight).roundToInt())
            }

            return AnimationData.Base(
                AnimationUpdater.Viewport(animationStartLocation, animationEndLocation),
                AnimationTransformer.Linear(startDimension, end)
            )
        }
    }
}
