/*
 * Builds the animations that carry a diamond bonus from where it appears to a target box. Both
 * entry points first derive an enlarged origin box with createOriginDim, then wrap time-driven
 * transformers in an AnimationType holder. invoke merges a curved move with a full turn for
 * AnimationSubject.MoveObject, while sizeAnimation only resizes for
 * AnimationSubject.AnimateSprite. Every part runs for TOTAL_TIME, so the pieces finish together.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.Rotation

class DiamondBonusAnimation private constructor() {
    companion object {
        const val SIZE_MULTIPLIER = 3

        const val TOTAL_TIME = 1500L

        const val CURVE_X = 0.25

        const val CURVE_Y_1 = 0.15

        const val CURVE_Y_2 = -0.25

        const val OVERSHOOT_TENSION = 0.75f

        private const val END_ROTATION = 360f

        /**
         * Size is set before centerOn so that centering uses the enlarged size; then top is put
         * one end-height above startDim. Example: endDim 20x10 and startDim top 100 give a 60x30
         * box centered on startDim with top 90.
         */
        fun createOriginDim(endDim: Dimension, startDim: Dimension): MutableDimension {
            val originDim = endDim.mutableCopy()
            originDim.set(width = endDim.width * SIZE_MULTIPLIER, height = endDim.height * SIZE_MULTIPLIER)
            originDim.centerOn(startDim)
            originDim.set(top = startDim.top - endDim.height)
            return originDim
        }

        /**
         * The move follows a curve whose two control points share x 0.25 and differ in y, with an
         * overshoot interpolator. The rotation gets its own Base with the same duration so that
         * Merge ends both at once.
         */
        operator fun invoke(startDim: Dimension, endDim: Dimension): AnimationType {
            val originDim = createOriginDim(endDim, startDim)
            val sizeAndLocationAnimation = AnimationData.Base(
                AnimationUpdater.Time(TOTAL_TIME),
                AnimationTransformer.Curve(
                    startDimension = originDim,
                    endDimension = endDim,
                    controlPoints = listOf(
                        Point(x = CURVE_X, y = CURVE_Y_1),
                        Point(x = CURVE_X, y = CURVE_Y_2)
                    ),
                    interpolator = AnimationInterpolator.Overshoot(tension = OVERSHOOT_TENSION),
                )
            )

            // Create a rotation animation
            val rotationAnimation = AnimationTransformer.Rotate(
                Rotation(0f), Rotation(END_ROTATION)
            )

            // Run both animations together with AnimationData.Merge
            val combinedAnimation = AnimationData.Merge(
                listOf(
                    sizeAndLocationAnimation,
                    AnimationData.Base(
                        AnimationUpdater.Time(TOTAL_TIME), rotationAnimation
                    )
                )
            )

            return AnimationType.AnimationDataHolder(combinedAnimation, AnimationSubject.MoveObject)
        }

        /**
         * Starts from the same tripled origin box as invoke, so the sprite's size matches the
         * moving object's box at the start.
         */
        fun sizeAnimation(startDim: Dimension, endDim: MutableDimension): AnimationType {
            val originDim = createOriginDim(endDim, startDim)
            val sizeAnimation = AnimationData.Base(
                AnimationUpdater.Time(TOTAL_TIME),
                AnimationTransformer.SizeOnly(
                    startDimension = originDim,
                    endDimension = endDim,
                )
            )

            return AnimationType.AnimationDataHolder(
                sizeAnimation, AnimationSubject.AnimateSprite
            )
        }
    }
}
