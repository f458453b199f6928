/*
 * Builds a wobble that rotates an object to +5 degrees, across to -5 degrees and back to its
 * starting rotation. Each step is a Base with a time updater. A Chain plays the three steps in
 * order, and Looping restarts the chain under a LoopCounter built with LOOPS.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Rotation

class ShakeAnimation private constructor() {

    companion object {
        private const val SHAKE_DEGREES_ROTATION = 5f
        private const val ROTATION_DURATION = 35L
        /**
         * All three rotations, including the starting one, use this originY. Every step turns
         * about the same pivot, so the pivot never jumps between steps.
         */
        private const val ROTATION_Y_ORIGIN = 0.8f
        private const val LOOPS = 4

        fun createAnimation(): AnimationData {
            val startingRotation = Rotation(originY = ROTATION_Y_ORIGIN)
            val leftRotation = Rotation(SHAKE_DEGREES_ROTATION, originY = ROTATION_Y_ORIGIN)
            // The middle step spans from +5 to -5 degrees and gets ROTATION_DURATION * 2, which is
            // 70 ms. One pass then lasts 35 + 70 + 35 = 140 ms and ends at startingRotation, where
            // the next pass begins.
            val rightRotation = Rotation(-SHAKE_DEGREES_ROTATION, originY = ROTATION_Y_ORIGIN)

            return AnimationData.Looping(
                animation = AnimationData.Chain(
                    listOf(
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(
                                duration = ROTATION_DURATION
                            ),
                            transformer = AnimationTransformer.Rotate(
                                start = startingRotation,
                                end = leftRotation
                            )
                        ),
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(
                                duration = ROTATION_DURATION * 2
                            ),
                            transformer = AnimationTransformer.Rotate(
                                start = leftRotation,
                                end = rightRotation
                            )
                        ),
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(
                                duration = ROTATION_DURATION
                            ),
                            transformer = AnimationTransformer.Rotate(
                                start = rightRotation,
                                end = startingRotation
                            )
                        )
                    )
                ),
                looper = LoopCounter(LOOPS)
            )
        }
    }
}
