/*
 * Builds animation data for a creature sprite: a two-step spawn rebound, a grow-in from a quarter
 * of its size, and a sideways roll. Each builder returns an AnimationData tree of Base steps timed
 * by AnimationUpdater.Time and combined through Chain or Merge, and keeps no state between calls.
 * The roll also pulls in the glow animation from CreatureGlowInitializer.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.roundToInt

class CreatureSpawnAnimation private constructor(){
    companion object {
        // Control points
        private const val X1 = -0.288
        private const val Y1 = 0.436

        private const val X2 = -0.94
        private const val Y2 = -0.672

        private const val X3 = 0.688
        private const val Y3 = -0.976

        /**
         * Used as the curve control points of every roll path.
         */
        val controlPoints = listOf(
            Point(X1, Y1), Point(X2, Y2), Point(X3, Y3)
        )

        private const val REBOUND_DURATION = 100L

        private const val ANIMATION_TIME = 500L
        private const val GROW_ANIMATION_TIME = 500L
        const val ROLL_ANIMATION_TIME = 500L

        // Initial sizes for animation
        private const val START_GROW_SIZE = 0.25
        private const val MID_WIDTH = 0.92f
        private const val MID_HEIGHT = 1.12f

        // Midpoint
        private const val HALF = 0.5f

        fun createAnimation(
            dimension: Dimension,
            spriteDimension: Dimension
        ): AnimationData {
            // The end frame keeps the dimension's width and height but sits at left 0, top 0, so
            // the rebound ends at the origin rather than at the dimension's own position.
            val end = dimension.mutableCopy().apply {
                set(
                    left = 0,
                    top = 0
                )
            }
            // The mid frame is 92% as wide as the end; for a 100x100 end, midWidth is 92 and
            // midLeft = 0 - ((92 - 100) * 0.5) = 4, so the narrower frame stays horizontally
            // centered.
            val midWidth = (end.width * MID_WIDTH).toInt()
            val midLeft = end.left - ((midWidth - end.width) * HALF).toInt()

            // Height grows upward: a midHeight of 112 gives midTop = 0 + (100 - 112) = -12, so the
            // bottom edge stays at 100 while the top rises.
            val midHeight = (end.height * MID_HEIGHT).toInt()
            val midTop = end.top + (end.height - midHeight)

            val mid = BaseDimension(
                left = midLeft, top = midTop, width = midWidth, height = midHeight
            )
            // Two linear steps of REBOUND_DURATION each: from the sprite frame to the stretched
            // mid frame, then from the mid frame to the end frame.
            return AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(REBOUND_DURATION),
                        AnimationTransformer.Linear(
                            start = spriteDimension,
                            end = mid,
                        )
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(REBOUND_DURATION),
                        AnimationTransformer.Linear(
                            start = mid,
                            end = end,
                        )
                    ),
                )
            )
        }

        fun grow(
            spriteDimension: Dimension
        ): AnimationData {
            // The start frame is a quarter of the sprite, rounded and centered on it; a 100x80
            // sprite starts at 25x20 and grows back to full size.
            val start = spriteDimension.mutableCopy().apply {
                val sizePercent = START_GROW_SIZE
                val startWidth = (width * sizePercent).roundToInt()
                val startHeight = (height * sizePercent).roundToInt()
                set(width = startWidth, height = startHeight)
                centerOn(spriteDimension)
            }
            return AnimationData.Base(AnimationUpdater.Time(GROW_ANIMATION_TIME),
                AnimationTransformer.Linear(
                    start,
                    spriteDimension,
                    AnimationInterpolator.AccelerateDecelerate
                )
            )
        }

        fun rollAnimation(
            startDim: Dimension,
            direction: Direction,
        ) : AnimationData {
            val (rotation, signum) = when (direction) {
                Direction.Right -> Rotation.CLOCKWISE to 1
                Direction.Left -> Rotation.COUNTER_CLOCKWISE to -1
            }
            // The curve ends half the start width to the side with the size unchanged; a width of
            // 64 moves the left edge by +32 for Right and -32 for Left.
            val roll = AnimationData.Base(
                updater = AnimationUpdater.Time(
                    ROLL_ANIMATION_TIME
                ),
                transformer = AnimationTransformer.Curve(
                    startDimension = startDim,
                    endDimension = startDim.mutableCopy().apply {
                        set(left = left + signum * (startDim.width / 2))
                    },
                    controlPoints = controlPoints,
                    AnimationInterpolator.AccelerateDecelerate
                )
            )
            val rotate = AnimationData.Base(
                updater = AnimationUpdater.Time(ROLL_ANIMATION_TIME),
                transformer = AnimationTransformer.Rotate(
                    start = Rotation.UP,
                    end = rotation
                )
            )
            return AnimationData.Merge(
                listOf(
                    roll,
                    CreatureGlowInitializer.glowAnimation(),
                    rotate
                )
            )
        }
    }
    /**
     * Sealed with two objects, so the when in rollAnimation stays exhaustive; a new direction will
     * not compile until it gets a rotation and a sign there.
     */
    sealed class Direction {
        object Right : Direction()
        object Left : Direction()
    }
}
