/*
 * Describes the larger egg smoke effect with the same structure as EggSmokeAnimation but different
 * constants. invoke merges the era color animation under a fixed fade and a progress-driven
 * control alpha. rotationAnimation supplies a separate looping spin. Its alpha starts lower and
 * its rotation runs the other way over a longer period.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ProgressTracker
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.Rotation

class EggSmokeBigAnimation private constructor() {
    companion object {
        /**
         * This is the starting control alpha at zero progress. At 0.4 it is fainter than the 0.6
         * used by the smaller smoke, and it still ends at 1.
         */
        private const val START_ALPHA = 0.4f

        private const val ROTATION_START = 0f
        private const val ROTATION_END = 360f
        /**
         * One full turn takes 5711, compared with 5000 in EggSmokeAnimation.
         */
        private const val ROTATION_TIME = 5711L

        /**
         * Opacity follows progressTracker through AnimationUpdater.Trigger. The fixed fade gets
         * the arguments 1 and 16.
         */
        operator fun invoke(
            progressTracker: ProgressTracker
        ): AnimationType {
            return AnimationType.AnimationDataHolder(
                animationData = AnimationData.AlphaMerge(
                    animations = listOf(
                        EraColorAnimation.createAnimation()
                    ),
                    maxAlphaAnimation = FixedFadeAnimation.createAnimation(
                        3-2,
                        16
                    ),
                    controlAlphaAnimation = AnimationData.Base(
                        updater = AnimationUpdater.Trigger(progressTracker),
                        transformer = AnimationTransformer.Alpha(
                            START_ALPHA, 1f
                        )
                    ),
                )
            )
        }

        /**
         * Loops a one-element chain that rotates from 0 up to 360 over ROTATION_TIME. That runs
         * opposite to the 360-to-0 turn of the smaller smoke.
         */
        fun rotationAnimation(): AnimationData {
            return AnimationData.Looping(
                animation = AnimationData.Chain(
                    animations = listOf(
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(
                                duration = ROTATION_TIME
                            ),
                            transformer = AnimationTransformer.Rotate(
                                start = Rotation(ROTATION_START),
                                end = Rotation(ROTATION_END)
                            )
                        )
                    )
                )
            )
        }
    }
}
