/*
 * Builds the animation data for a diamond that pops up and falls. createObjectAnimation makes
 * three tracks that each run for FALL_DURATION: horizontal movement, a bouncing vertical fall and
 * a spin, all ending at a random x. createSpriteAnimation grows the sprite over GROW_DURATION.
 * Both functions read only their arguments and the given Random, keep no state, and return new
 * AnimationData on each call. FALL_DURATION is public so the event generator can wait for the fall
 * to finish.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.random.Random

class PopUpDiamondAnimation private constructor() {
    companion object {
        private const val GROW_DURATION = 1000L
        /**
         * 2.5 × 1000 rounds to 2500 ms, which PopUpDiamondEventGenerator uses as the base of its
         * pause.
         */
        val FALL_DURATION = (2.5 * GROW_DURATION).roundToLong()
        /**
         * The sprite grows from a tenth of its size to its size times sqrt(10), which toInt
         * truncates to 3.
         */
        private const val PERSPECTIVE_SIZE_RATIO = 10
        private const val MAX_START_ROTATION = 2 * 360f
        private const val MIN_START_ROTATION = 360f
        private const val MAX_END_ROTATION = 10 * 360f
        private const val MIN_END_ROTATION = 5 * 360f

        fun createObjectAnimation(
            startDim: Dimension,
            viewportDimension: Dimension,
            random: Random,
        ): AnimationData {
            // randomX lies in [0, maxXRange). A 1000 wide viewport and a 100 wide object give x in
            // [0, 900). An object wider than the viewport makes the range negative, so x is zero
            // or negative.
            val maxXRange = viewportDimension.width - startDim.width
            val randomX = (maxXRange * random.nextFloat()).toInt()
            // The end y is -top - 2 × height + viewport height. With top 0, viewport height 1000
            // and object height 100, that is 800.
            val maxY = viewportDimension.top
            val minY = -maxY
            val endPoint = BaseDimension(
                randomX,
                minY - startDim.height * 2 + viewportDimension.height,
                startDim.width,
                startDim.height
            )

            // Each track has its own FALL_DURATION timer. x eases with deceleration and y uses the
            // bounce interpolator. Rotation starts in [-360, 360) and ends in [-1800, 1800), since
            // nextFloat is in [0, 1) and the constants are multiplied and then subtracted.
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(FALL_DURATION),
                        transformer = AnimationTransformer.XOnly(
                            start = startDim,
                            end = endPoint,
                            interpolator = AnimationInterpolator.Deceleration
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(FALL_DURATION),
                        transformer = AnimationTransformer.YOnly(
                            start = startDim,
                            end = endPoint,
                            interpolator = AnimationInterpolator.Bounce
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(FALL_DURATION),
                        transformer = AnimationTransformer.Rotate(
                            start = Rotation(random.nextFloat() * MAX_START_ROTATION - MIN_START_ROTATION),
                            end = Rotation(random.nextFloat() * MAX_END_ROTATION - MIN_END_ROTATION),
                        )
                    )
                )
            )
        }

        fun createSpriteAnimation(
            startDim: Dimension
        ): AnimationData {
            // A width of 100 starts at 100 / 10 and ends at 100 × 3 = 300 after 1000 ms. The Merge
            // holds a single track.
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(GROW_DURATION),
                        transformer = AnimationTransformer.SizeOnly(
                            startDimension = BaseDimension(
                                width = startDim.width / PERSPECTIVE_SIZE_RATIO,
                                height = startDim.height / PERSPECTIVE_SIZE_RATIO,
                            ),
                            endDimension = BaseDimension(
                                width = startDim.width * PERSPECTIVE_SIZE_RATIO.toFloat().pow(0.5f)
                                    .toInt(),
                                height = startDim.height * PERSPECTIVE_SIZE_RATIO.toFloat().pow(0.5f)
                                    .toInt(),
                            )
                        )
                    )
                )
            )
        }
    }
}
