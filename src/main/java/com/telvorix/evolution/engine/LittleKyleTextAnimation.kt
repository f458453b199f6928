/*
 * Builds animation data for Little Kyle's speech text. The text object travels from Little Kyle's
 * centre to an offset point while spinning, and its sprite loops a squash-and-stretch bounce. The
 * bounce shapes are computed in a copy of the sprite dimension placed at 0, 0. Width changes stay
 * centred and height changes keep the bottom edge fixed. Four bounces plus a pause form one
 * looping chain.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.roundToInt

class LittleKyleTextAnimation private constructor() {
    companion object {
        // Speak Animation
        private const val TRAVEL_TIME = 1_000L
        private const val ROTATE_TIME = 1_000L
        /**
         * Two full turns of 360 each, done over ROTATE_TIME.
         */
        private const val ROTATION_DISTANCE = 360.0f * 2

        /**
         * The end dim is derived from the centred start: left drops by Little Kyle's width times
         * xOffset, rounded, and top drops by the text's own height. For example, with width 200,
         * xOffset 0.5, and centred text at left 100, top 300, height 40, the text ends at left 0,
         * top 260. A negative xOffset raises left instead.
         */
        operator fun invoke(gameObject: GameObject, textDimension: Dimension, xOffset: Double): AnimationData {
            val startingDim = textDimension.mutableCopy()
            startingDim.centerOn(gameObject.dim)
            val endDim = startingDim.mutableCopy()
            endDim.set(
                left = (endDim.left - gameObject.dim.width * xOffset).roundToInt(),
                top = endDim.top - endDim.height
            )
            // Move and spin are combined with Merge, not Chain, and both last 1,000.
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(TRAVEL_TIME),
                        transformer = AnimationTransformer.Linear(
                            start = startingDim,
                            end = endDim,
                            interpolator = AnimationInterpolator.AccelerateDecelerate
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(ROTATE_TIME),
                        transformer = AnimationTransformer.Rotate(
                            start = Rotation(0.0f),
                            end = Rotation(ROTATION_DISTANCE)
                        )
                    )
                )
            )
        }

        // Bounce Animation
        private const val PAUSE_BETWEEN_BOUNCES = 3_000L

        /**
         * Bounce step one goes from the given spriteDim to the tall, narrow mid shape over 100.
         */
        private fun startSquish(spriteDim: Dimension, mid: BaseDimension): AnimationData.Base =
            AnimationData.Base(
                updater = AnimationUpdater.Time(100L),
                transformer = AnimationTransformer.Linear(
                    start = spriteDim,
                    end = mid
                )
            )

        /**
         * Bounce step two, the longest at 150, goes from mid to the wide, short bounce shape.
         */
        private fun midSquish(mid: BaseDimension, bounce: BaseDimension): AnimationData.Base =
            AnimationData.Base(
                updater = AnimationUpdater.Time(150L),
                transformer = AnimationTransformer.Linear(
                    start = mid,
                    end = bounce
                )
            )

        /**
         * Bounce step three returns to startDim over 100, so one bounce lasts 350 in total.
         */
        private fun endSquish(bounce: BaseDimension, startDim: MutableDimension) =
            AnimationData.Base(
                updater = AnimationUpdater.Time(100L),
                transformer = AnimationTransformer.Linear(
                    start = bounce,
                    end = startDim
                )
            )

        fun spriteAnimation(spriteDim: Dimension): AnimationData {
            val startingDim = spriteDim.mutableCopy()
            startingDim.set(0, 0)
            // The bounce shape is 3% wider and 5% shorter, and left shifts by half the extra
            // width, truncated. For 100 by 100 at 0, 0 this gives width 103, left -1, height 95
            // and top 5, with the bottom still at 100.
            val bounceWidth = (startingDim.width * 1.03F).toInt()
            val bounceLeft = startingDim.left - ((bounceWidth - startingDim.width) * 0.5F).toInt()

            val bounceHeight = (startingDim.height * 0.95F).toInt()
            val bounceTop = startingDim.height - bounceHeight + startingDim.top

            val bounce = BaseDimension(
                left = bounceLeft,
                top = bounceTop,
                width = bounceWidth,
                height = bounceHeight
            )

            // The mid shape is 10% narrower and 10% taller. For 100 by 100 this gives width 90,
            // left 5, height 110 and top -10, with the bottom again at 100.
            val midWidth = (startingDim.width * 0.90F).toInt()
            val midLeft = startingDim.left - ((midWidth - startingDim.width) * 0.5F).toInt()

            val midHeight = (startingDim.height * 1.1F).toInt()
            val midTop = startingDim.height - midHeight + startingDim.top

            val mid = BaseDimension(
                left = midLeft,
                top = midTop,
                width = midWidth,
                height = midHeight
            )
            // Four bounces of 350 each plus the 3,000 pause give a 4,400 cycle for Looping.
            return AnimationData.Looping(
                animation = AnimationData.Chain(
                    listOf(
                        startSquish(spriteDim, mid),
                        midSquish(mid, bounce),
                        endSquish(bounce, startingDim),

                        startSquish(spriteDim, mid),
                        midSquish(mid, bounce),
                        endSquish(bounce, startingDim),

                        startSquish(spriteDim, mid),
                        midSquish(mid, bounce),
                        endSquish(bounce, startingDim),

                        startSquish(spriteDim, mid),
                        midSquish(mid, bounce),
                        endSquish(bounce, startingDim),

                        AnimationData.Base(
                            updater = AnimationUpdater.Time(PAUSE_BETWEEN_BOUNCES),
                            transformer = AnimationTransformer.Null
                        )
                    )
                ),
            )
        }
    }
}
