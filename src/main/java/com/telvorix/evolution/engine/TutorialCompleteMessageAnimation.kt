/*
 * Builds the animation data for the tutorial-complete message. invoke() gives a short rotation
 * wobble and spriteAnimation() gives a fade in, hold and fade out. Both are Chains of timed Base
 * steps, each pairing a duration with a transformer. ANIMATION_TIME is public so the object's
 * removal can be timed to the same 2000 ms.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Rotation

class TutorialCompleteMessageAnimation private constructor() {
    companion object {
        /**
         * Total length of spriteAnimation(), which is 200 + 1400 + 400 = 2000 ms, and the delay
         * used before removing the message object.
         */
        const val ANIMATION_TIME = 2000L

        private const val FADE_IN_TIME = 200L
        private const val FADE_OUT_TIME = 400L

        /**
         * Duration of one full swing between the two tilt extremes; the first and last steps use
         * half of it because they cover only half the distance, from upright to an extreme or
         * back.
         */
        private const val ROTATION_TIME = 160L
        /**
         * Used as Rotation(15f) and Rotation(-15f), the two extremes the wobble swings between.
         */
        private const val ROTATION_DISTANCE = 15f

        /**
         * Chain durations add up to 200 + 80 + 6 × 160 + 80 = 1320 ms, so the wobble ends before
         * the 2000 ms fade does.
         */
        operator fun invoke(): AnimationData {
            // The name is kept as written; this is the positive extreme and tiltRightStart is its
            // negation.
            val tiiltLeftStart = Rotation(ROTATION_DISTANCE)
            val tiltRightStart = Rotation(-ROTATION_DISTANCE)
            // Each step starts at the rotation where the previous one ended (UP → +15 → −15 → +15
            // … → +15 → UP), so there is no visible jump between steps.
            return AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(200L),
                        AnimationTransformer.Null,
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME / 2),
                        AnimationTransformer.Rotate(Rotation.UP, tiiltLeftStart),
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME),
                        AnimationTransformer.Rotate(tiiltLeftStart, tiltRightStart)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME),
                        AnimationTransformer.Rotate(tiltRightStart, tiiltLeftStart)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME),
                        AnimationTransformer.Rotate(tiiltLeftStart, tiltRightStart)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME),
                        AnimationTransformer.Rotate(tiltRightStart, tiiltLeftStart)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME),
                        AnimationTransformer.Rotate(tiiltLeftStart, tiltRightStart)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME),
                        AnimationTransformer.Rotate(tiltRightStart, tiiltLeftStart)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ROTATION_TIME / 2),
                        AnimationTransformer.Rotate(tiiltLeftStart, Rotation.UP),
                    ),
                )
            )
        }

        /**
         * Three steps: alpha 0 → 1 over 200 ms, a Null hold of 2000 − 200 − 400 = 1400 ms, then
         * alpha 1 → 0 over 400 ms. Changing any constant keeps the total at ANIMATION_TIME only if
         * the hold is still computed from it.
         */
        fun spriteAnimation(): AnimationData =
            AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(FADE_IN_TIME),
                        AnimationTransformer.Alpha(
                            startAlpha = 0f,
                            endAlpha = 1f
                        )
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(ANIMATION_TIME - FADE_IN_TIME - FADE_OUT_TIME),
                        AnimationTransformer.Null
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(FADE_OUT_TIME),
                        AnimationTransformer.Alpha(
                            startAlpha = 1f,
                            endAlpha = 0f
                        )
                    ),
                )
            )
    }
}
