/*
 * Describes the smaller egg smoke effect as two independent animation builders. invoke merges the
 * era color animation under two alpha limits: a fixed fade, and a control alpha driven by a
 * progress tracker. rotationAnimation gives an endless spin that the caller applies separately.
 * Both are stateless factories, so each call returns fresh data.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ProgressTracker
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.Rotation

class EggSmokeAnimation private constructor() {
    companion object {
        /**
         * This is the lower bound of the control alpha. At zero progress the smoke sits at 0.6,
         * and it rises to 1 as the tracker advances.
         */
        private const val START_ALPHA = 0.6f

        private const val ROTATION_START = 360f
        private const val ROTATION_END = 0f
        /**
         * Duration of one full turn of the loop.
         */
        private const val ROTATION_TIME = 5_000L

        /**
         * The progressTracker passed in is what moves the control alpha from START_ALPHA toward 1.
         * The fade arguments evaluate to 1 and 16.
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
         * Wraps a single Base animation in a Chain inside Looping, so the same turn repeats
         * without end. Each pass runs from 360 down to 0 over ROTATION_TIME.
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
