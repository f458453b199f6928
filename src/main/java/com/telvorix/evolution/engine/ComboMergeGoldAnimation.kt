/*
 * Builds animation paths that carry an object from a start dimension to a target dimension. invoke
 * drops the object below its start to a random waypoint, pauses, then curves it up to endDim with
 * overshoot. spawn scatters it to a random waypoint in a viewport-sized box around the start
 * before the same kind of rise. Each rise uses one of three fixed control-point curves, picked
 * with the same Random as the waypoint. spawnAndBounce instead fades a sprite in while it grows
 * back from a quarter of its width with a bounce.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.RandomLocationGenerator
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationData.Base
import com.telvorix.evolution.engine.animation.AnimationData.Chain
import com.telvorix.evolution.engine.animation.AnimationData.Merge
import com.telvorix.evolution.engine.animation.AnimationInterpolator.AccelerateDecelerate
import com.telvorix.evolution.engine.animation.AnimationInterpolator.Bounce
import com.telvorix.evolution.engine.animation.AnimationInterpolator.Deceleration
import com.telvorix.evolution.engine.animation.AnimationInterpolator.Overshoot
import com.telvorix.evolution.engine.animation.AnimationTransformer.Alpha
import com.telvorix.evolution.engine.animation.AnimationTransformer.Curve
import com.telvorix.evolution.engine.animation.AnimationTransformer.Linear
import com.telvorix.evolution.engine.animation.AnimationTransformer.Null
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.random.Random

class ComboMergeGoldAnimation private constructor() {
    companion object {
        operator fun invoke(
            startDim: Dimension,
            endDim: Dimension,
            random: Random = NormalGameObjectGenerator.RANDOM
        ): AnimationData {
            val locationGenerator = RandomLocationGenerator(random, 1f)

            // The waypoint keeps start's size, but its top moves two heights down, which is one
            // height below start's bottom: top 100 and height 20 give a top of 140.
            val waypoint = startDim.mutableCopy().apply {
                val bottomStart = top + height
                val bottomEndStart = bottomStart + height
                set(top = bottomEndStart)
            }

            // The search area is 14 widths wide and twice as tall, with its left at waypoint.left
            // minus 7 widths, so it is centred horizontally on the waypoint's left edge: left 50
            // and width 10 give a span from -20 to 120.
            val areaDim = waypoint.mutableCopy().apply {
                val w = width * AREA
                set(
                    left = left - w / 2,
                    width = w,
                    height = height * 2
                )
            }

            waypoint.centerOn(locationGenerator.randomLocation(areaDim))

            // The second component of the control vector flips with the side of start on which the
            // waypoint landed.
            val vectorPair = if (waypoint.centerX() > startDim.centerX()) {
                Point(-1.0, -1.0)
            } else {
                Point(-1.0, 1.0)
            }
            // nextInt yields 0 up to NUMBER_OF_CURVES - 1, so these branches must cover exactly
            // that count; a larger constant with no matching branch reaches the throw.
            val curve = when (random.nextInt(NUMBER_OF_CURVES)) {
                0 -> CURVE1
                1 -> CURVE2
                2 -> CURVE3
                else -> throw IllegalStateException("Max curves $NUMBER_OF_CURVES")
            }

            // The steps run in sequence: a decelerating fall of 500, a hold of 500, then an
            // overshooting rise of 1500.
            return Chain(
                listOf(
                    Base(
                        AnimationUpdater.Time(TIME_TO_FALL),
                        Curve(startDim, waypoint, listOf(vectorPair), Deceleration)
                    ),
                    Base(
                        AnimationUpdater.Time(TIME_TO_PAUSE),
                        Null
                    ),
                    Base(
                        AnimationUpdater.Time(TIME_TO_RISE),
                        Curve(
                            waypoint,
                            endDim,
                            curve,
                            Overshoot(.75f)
                        )
                    )
                )
            )
        }

        fun spawn(
            viewportDimension: Dimension,
            startDim: Dimension,
            endDim: Dimension,
            random: Random = NormalGameObjectGenerator.RANDOM
        ): AnimationData {
            val locationGenerator = RandomLocationGenerator(random, 1f)

            val waypoint = startDim.mutableCopy()
            // The scatter area is one fifth of the viewport on each axis and is centred on start:
            // a 1000 by 2000 viewport gives a 200 by 400 box.
            val areaDim = startDim.mutableCopy().apply {
                val w = viewportDimension.width / SIZE_DIVISOR
                val h = viewportDimension.height / SIZE_DIVISOR
                set(
                    width = w,
                    height = h
                )
                centerOn(startDim)
            }

            waypoint.centerOn(locationGenerator.randomLocation(areaDim))

            val curve = when (random.nextInt(NUMBER_OF_CURVES)) {
                0 -> CURVE1
                1 -> CURVE2
                2 -> CURVE3
                else -> throw IllegalStateException("Max curves $NUMBER_OF_CURVES")
            }

            // The first step lasts only 1, so the object jumps almost at once to the waypoint,
            // then holds for 800 before rising for 1500.
            return Chain(
                listOf(
                    Base(
                        AnimationUpdater.Time(1),
                        Linear(startDim, waypoint, AccelerateDecelerate)
                    ),
                    Base(
                        AnimationUpdater.Time(PAUSE_TIME),
                        Null
                    ),
                    Base(
                        AnimationUpdater.Time(TIME_TO_RISE),
                        Curve(
                            waypoint,
                            endDim,
                            curve,
                            Overshoot(.75f)
                        )
                    )
                )
            )
        }

        fun spawnAndBounce(spriteDim: Dimension): AnimationData {
            // The start shape keeps the sprite's height and centre but only a quarter of its
            // width, so a width of 80 starts at 20.
            val bouncePoint = spriteDim.mutableCopy().apply {
                set(
                    width = width / WIDTH_DIVISOR
                )
                centerOn(spriteDim)
            }
            // Merge runs both animations at once: alpha reaches full after 300, while the bounce
            // growth runs to 700.
            return Merge(
                listOf(
                    Base(
                        AnimationUpdater.Time(FADE_IN_TIME),
                        Alpha(0f, 1f)
                    ),
                    Base(
                        AnimationUpdater.Time(GROW_TIME),
                        Linear(bouncePoint, spriteDim, Bounce)
                    )
                )
            )
        }

        private const val AREA = 14
        private const val NUMBER_OF_CURVES = 3
        private const val TIME_TO_FALL = 500L
        private const val TIME_TO_RISE = 1500L
        private const val TIME_TO_PAUSE = 500L
        /**
         * This is 2500, the sum of invoke's three steps; spawn's chain lasts 1 + 800 + 1500 = 2301
         * instead.
         */
        const val TOTAL_TIME = TIME_TO_FALL + TIME_TO_PAUSE + TIME_TO_RISE
        private const val PAUSE_TIME = 800L
        private const val SIZE_DIVISOR = 5
        private const val FADE_IN_TIME = 300L
        private const val GROW_TIME = 700L
        private const val WIDTH_DIVISOR = 4
        /**
         * Control point lists for the rise curve; the random index above picks one of them.
         */
        private val CURVE1 = listOf(
            Point(0.278, 0.445),
            Point(0.729, -0.229)
        )
        private val CURVE2 = listOf(
            Point(0.364, -0.194),
            Point(0.592, 0.348)
        )
        private val CURVE3 = listOf(
            Point(0.354, -0.500),
            Point(0.616, 0.342),
            Point(0.815, -0.426)
        )
    }
}
