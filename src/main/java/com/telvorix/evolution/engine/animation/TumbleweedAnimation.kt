/*
 * Creates a time-driven tumbleweed crossing. A random boolean picks the side, so the object starts
 * fully past one screen edge and ends fully past the other. It follows a curve bent by one
 * randomized control point, while a Merge transformer rotates it at the same time. The rotation
 * direction follows the travel direction, and the Random passed in decides both the side and the
 * bend.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.random.Random

class TumbleweedAnimation private constructor() {
    companion object {

        private const val middle_offset_x = 0.4
        private const val middle_offset_y = -0.075
        private const val middle_multi_x = 0.2
        private const val middle_multi_y = 0.15

        const val ANIMATION_TIME = 3000L

        private const val ROTATION_AMOUNT = 500.0f

        fun createAnimation(
            random: Random,
            originDimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            val startOnLeft = random.nextBoolean()
            var topOffset = 0

            // Starting at -width puts the object's right edge on the left screen edge, and
            // starting at screen width puts its left edge on the right edge. With width 50 and
            // screen 1000 the path runs from -50 to 1000 or the reverse.
            val startX = if (startOnLeft) {
                -originDimension.width
            } else {
                screenDimension.width
            }

            val endX = when (startOnLeft) {
                true -> screenDimension.width
                false -> -originDimension.width
            }

            val startDim =
                BaseDimension(startX, originDimension.top + topOffset, originDimension.width, originDimension.height)
            val endDim = BaseDimension(endX, originDimension.top - topOffset, originDimension.width, originDimension.height)

            // middleX falls in [0.4, 0.6) and middleY in [-0.075, 0.075).
            val middleX = middle_offset_x + (random.nextDouble() * middle_multi_x)
            val middleY = middle_offset_y + (random.nextDouble() * middle_multi_y)

            val middleControlPoint = listOf(Point(middleX, middleY))
            val rotationDirection = if (startOnLeft) ROTATION_AMOUNT else -ROTATION_AMOUNT

            return AnimationData.Base(
                AnimationUpdater.Time(duration = ANIMATION_TIME),
                AnimationTransformer.Merge(
                    listOf(
                        AnimationTransformer.Curve(
                            startDim,
                            endDim,
                            middleControlPoint
                        ),
                        AnimationTransformer.Rotate(
                            Rotation(0.0f),
                            Rotation(rotationDirection)
                        )
                    )
                )
            )
        }
    }
}
