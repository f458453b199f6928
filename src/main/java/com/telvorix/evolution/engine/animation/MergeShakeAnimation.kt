package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Rotation

/**
 * Used to shake an object when a merge happens. Creates an aggressive shaking effect to
 * indicate a merge has happened.
 */
class MergeShakeAnimation private constructor() {
    companion object {
        /** The Y origin to rotate around. */
        private const val ROTATION_Y_ORIGIN = 0.2f

        /** The duration of each rotation. How long an object remains in a leg to the shake. */
        private const val ROTATION_DURATION = 25L

        /** The number of loops before the process ends. */
        private const val LOOPS = 3

        /** The size of the shake. */
        private const val SHAKE_DEGREES_ROTATION = 4f

        fun createAnimation(): AnimationData {
            // All three rotations share ROTATION_Y_ORIGIN, so every leg pivots about the same
            // point.
            val startRotate = Rotation(originY = ROTATION_Y_ORIGIN)
            val rotateLeft = Rotation(degrees = SHAKE_DEGREES_ROTATION, originY = ROTATION_Y_ORIGIN)
            val rotateRight = Rotation(degrees = -SHAKE_DEGREES_ROTATION, originY = ROTATION_Y_ORIGIN)

            // One pass takes 25 + 50 + 25 = 100 ms. The middle leg swings 8 degrees, from +4 to
            // -4, so it gets twice the time to keep the same angular speed as the 4-degree legs.
            val listOfAnimations = listOf(
                AnimationData.Base(
                    AnimationUpdater.Time(ROTATION_DURATION),
                    AnimationTransformer.Rotate(startRotate, rotateLeft)
                ),
                AnimationData.Base(
                    AnimationUpdater.Time(ROTATION_DURATION * 2),
                    AnimationTransformer.Rotate(rotateLeft, rotateRight)
                ),
                AnimationData.Base(
                    AnimationUpdater.Time(ROTATION_DURATION),
                    AnimationTransformer.Rotate(rotateRight, startRotate)
                )
            )

            // LoopCounter(LOOPS) bounds how long the chain keeps looping.
            return AnimationData.Looping(
                AnimationData.Chain(listOfAnimations),
                LoopCounter(LOOPS)
            )
        }
    }
}
