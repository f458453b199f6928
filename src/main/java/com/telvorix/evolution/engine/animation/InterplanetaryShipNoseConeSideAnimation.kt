/*
 * Moves a side piece of the nose cone away from its origin while it shrinks to a fifth of its
 * size, and turns it half a circle partway through. Position and rotation are separate timed parts
 * merged together.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

class InterplanetaryShipNoseConeSideAnimation private constructor() {
    companion object {
        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {
            // The vertical target subtracts 2.4 times the screen width, not its height. With top
            // 500 and screen width 1000, 500 - 2400 gives -1900 after toInt. The horizontal target
            // is the screen width.
            val dest = originDimension.mutableCopy().apply {
                set(
                    screenDimension.width,
                    (originDimension.top - screenDimension.width * END_HEIGHT_MULTI).toInt(),
                    originDimension.width / SIZE_DIV,
                    originDimension.height / SIZE_DIV,
                )
            }

            val position = AnimationData.Base(
                AnimationUpdater.Viewport(SOUND_BEGIN, END),
                AnimationTransformer.Linear(originDimension, dest)
            )

            // Turns 180 degrees, from 33 to 213, over 3.48125–3.58125, which lies inside the
            // 3.25–3.625 position window.
            val rotate = AnimationData.Base(
                AnimationUpdater.Viewport(ROTATE_START, ROTATE_END),
                AnimationTransformer.Rotate(
                    Rotation(START_DEGREE),
                    Rotation(END_DEGREE)
                )
            )

            return AnimationData.Merge(listOf(position, rotate))

        }

        const val START = 3.25f

        const val END = 3.625f

        const val END_HEIGHT_MULTI = 2.4f

        const val SIZE_DIV = 5

        const val START_DEGREE = 33f

        const val END_DEGREE = 213f

        const val DECREASE_START = .3f

        const val DECREASE_END = .85f

        const val INCREASE_START = .2f

        const val INCREASE_END = .3f

        /**
         * Lies 75% of the way through the 3.25–3.625 move (3.25 + 0.75 × 0.375). The rotation
         * window and the side flame timings are offsets from this point.
         */
        const val ROTATE_CENTERPOINT = 3.53125f

        const val ROTATE_START = ROTATE_CENTERPOINT - 0.05f

        const val ROTATE_END = ROTATE_CENTERPOINT + 0.05f

        const val SOUND_BEGIN = 3.25f

        const val SOUND_END = 3.625f
    }
}
