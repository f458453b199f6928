/*
 * Builds one long rocket flight. A random side decides where the body starts: two body widths
 * beyond the left or right screen edge. It ends two widths beyond the opposite edge, five screen
 * widths lower. A Rotate and a Circle transformer are merged over ANIMATION_TIME. The angle comes
 * from the arccosine of the start centre's offset from screen centre divided by half the
 * start-to-end distance.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.random.Random

class RocketBodyAnimation private constructor() {
    companion object {
        const val ROTATION_SHIFT = 90
        const val RAD_TIMES_DEGREES_MULTI = -180
        const val HALF_ROTATION = 180
        const val FULL_ROTATION = 360
        const val CIRCLE_DIAM_SW_MULTI = 5
        const val ANIMATION_TIME = 100_000L

        fun createAnimation(
            random: Random,
            originDimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            val leftSide = random.nextBoolean()
            // Example: a screen width of 1000 and a body width of 50 give start lefts of -100 or
            // 1100. A top of 100 ends at 100 + 5 × 1000 = 5100.
            val startingXLeft = -originDimension.width * 2
            val startingXRight = screenDimension.width + originDimension.width * 2
            val top = originDimension.top
            val endYBottom =
                originDimension.top + screenDimension.width * CIRCLE_DIAM_SW_MULTI
            val startDim = BaseDimension(
                left = if (leftSide) startingXLeft else startingXRight,
                top = top,
                width = originDimension.width,
                height = originDimension.height
            )
            val endDim = BaseDimension(
                left = if (leftSide) startingXRight else startingXLeft,
                top = endYBottom,
                width = originDimension.width,
                height = originDimension.height
            )
            val deltaX = (startDim.centerX() - endDim.centerX()).toDouble()
            val deltaY = (startDim.centerY() - endDim.centerY()).toDouble()
            val distance = sqrt(deltaX.pow(2) + deltaY.pow(2)) / 2.0
            // Avoid dividing by zero when start and end coincide
            val safeDistance = if (distance == 0.0) 1.0 else distance
            val theta = acos((startDim.centerX() - screenDimension.width / 2) / safeDistance)
            // Converts radians to degrees with a sign flip, then shifts by 90. A theta of 0 gives
            // -90, and a theta of π gives -270.
            val angle = theta * RAD_TIMES_DEGREES_MULTI / PI - ROTATION_SHIFT

            // Both sides turn exactly 360 degrees. The left side goes up from angle to angle +
            // 360, and the right side goes down from angle + 540 to angle + 180.
            val startRotation = if (leftSide) {
                Rotation(angle.toFloat())
            } else {
                Rotation(((FULL_ROTATION + angle) + HALF_ROTATION).toFloat())
            }
            val endRotation = if (leftSide) {
                Rotation((angle + FULL_ROTATION).toFloat())
            } else {
                Rotation(angle.toFloat() + HALF_ROTATION)
            }
            return AnimationData.Base(
                updater = AnimationUpdater.Time(duration = ANIMATION_TIME),
                transformer = AnimationTransformer.Merge(
                    listOf(
                        AnimationTransformer.Rotate(
                            startRotation,
                            endRotation,
                        ),
                        AnimationTransformer.Circle(
                            startDim,
                            endDim,
                            leftSide
                        )
                    )
                )
            )
        }
    }
}
