/*
 * Builds the death animations for a sprite. invoke gives the image a fade and a pulsing squeeze,
 * and move gives the whole object a curved fall with one full turn. Both only return
 * AnimationData, which the caller still passes to an animation factory. The squeeze chain lasts 4
 * × SHRINK_TIME = 1500 ms, the same as FALL_TIME.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.roundToInt

/**
 * The constructor is private, so the type is used only through its companion, whose invoke lets
 * callers write SpriteDeathAnimation(dimension).
 */
class SpriteDeathAnimation private constructor(){
    companion object{
        private const val X1 = 0.584
        private const val X2 = 0.204
        private const val X3 = 0.996
        private const val X4 = 0.860
        private const val X5 = 0.792
        private const val X6 = 0.008
        private const val X7 = 0.596
        private const val Y1 = 0.452
        private const val Y2 = -0.736
        private const val Y3 = -0.272
        private const val Y4 = 0.244
        private const val Y5 = 0.724
        private const val Y6 = -0.136
        private const val Y7 = -0.288

        /**
         * The image stays fully visible for WAIT_FOR_FADE and then fades over FADE_TIME, so it
         * reaches alpha 0 at 1800 ms.
         */
        const val WAIT_FOR_FADE = 300L
        const val FADE_TIME = 1500L
        const val SHRINK_TIME = 375L
        const val MID_WIDTH = 0.2f
        const val FALL_TIME = 1500L
        /**
         * This is how many object heights the fall drops before the clamp in move.
         */
        const val FALL_AMOUNT = 6

        private const val FULL_ROTATION = 360f

        // Control points of the curve the sprite follows while falling
        val CONTROL_LIST: List<Point> = listOf(
            Point(X1, Y1),
            Point(X2, Y2),
            Point(X3, Y3),
            Point(X4, Y4),
            Point(X5, Y5),
            Point(X6, Y6),
            Point(X7, Y7)
        )


        /**
         * The function returns a Merge of two Chains. The squeeze chain lists the same sprite1 and
         * sprite2 objects twice, so each narrowing step runs from spriteDimension to
         * spriteDimensionA and each widening step runs back, at 375 ms each.
         */
        operator fun invoke(spriteDimension: Dimension): AnimationData {
            // spriteDimensionA is the narrow target frame, while spriteDimension is only read here
            // as the full-width start and end.
            val spriteDimensionA = spriteDimension.mutableCopy()
            // For left 0 and width 100, the narrow frame has left 40 and width 20. The width is
            // rounded to the nearest whole unit.
            val midWidth = (spriteDimensionA.width * MID_WIDTH).roundToInt()
            spriteDimensionA.set(left = spriteDimensionA.left + (spriteDimensionA.width - midWidth) / 2, width = midWidth)
            val sprite1 = AnimationData.Base(
                updater = AnimationUpdater.Time(SHRINK_TIME),
                transformer = AnimationTransformer.Linear(
                    start = spriteDimension,
                    end = spriteDimensionA,
                    interpolator = AnimationInterpolator.AccelerateDecelerate
                )
            )
            val sprite2 = AnimationData.Base(
                updater = AnimationUpdater.Time(SHRINK_TIME),
                transformer = AnimationTransformer.Linear(
                    start = spriteDimensionA,
                    end = spriteDimension,
                    interpolator = AnimationInterpolator.AccelerateDecelerate
                )
            )

            // The fade chain begins with a Null transformer, so nothing changes during the first
            // WAIT_FOR_FADE milliseconds.
            return AnimationData.Merge(
                animations = listOf(
                    AnimationData.Chain(
                        listOf(
                            AnimationData.Base(
                                updater = AnimationUpdater.Time(WAIT_FOR_FADE),
                                transformer = AnimationTransformer.Null
                            ),
                            AnimationData.Base(
                                updater = AnimationUpdater.Time(FADE_TIME),
                                transformer = AnimationTransformer.Alpha(
                                    startAlpha = 1f,
                                    endAlpha = 0f
                                ))
                        )
                    ),
                    AnimationData.Chain(
                        animations = listOf(
                            sprite1, sprite2, sprite1, sprite2
                        )
                    ),

                )
            )
        }

        /**
         * move returns a Curve from objectDimension to dimensionB shaped by CONTROL_LIST. It is
         * merged with a rotation from 0 to 360 degrees, and both run over FALL_TIME.
         */
        fun move(
            objectDimension: Dimension,
            viewPortDimension: Dimension
        ): AnimationData {
            val dimensionB = objectDimension.mutableCopy()
            // This is the largest allowed top for the end point. For a viewport with top -200 and
            // height 1000, and an object 100 high, maxTop = 200 + 1000 - 100 = 1100.
            val maxTop = -viewPortDimension.top + viewPortDimension.height - objectDimension.height
            // The end point is one object width to the left and FALL_AMOUNT heights lower, capped
            // at maxTop. For left 300, top 50 and a size of 100 by 100, the end is left 200 and
            // top min(50 + 600, 1100) = 650.
            dimensionB.set(left = dimensionB.left - dimensionB.width, top = minOf(dimensionB.top + dimensionB.height * FALL_AMOUNT, maxTop))

            return AnimationData.Merge(
                animations = listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(FALL_TIME),
                        transformer = AnimationTransformer.Curve(
                            startDimension = objectDimension,
                            endDimension = dimensionB,
                            controlPoints = CONTROL_LIST
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(FALL_TIME),
                        transformer = AnimationTransformer.Rotate(
                            start = Rotation(0f),
                            end = Rotation(FULL_ROTATION)
                        )
                    )
                )
            )
        }
    }
}
