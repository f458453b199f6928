/*
 * Produces the egg's alpha animation from three parts combined in one AlphaMerge and wrapped in a
 * holder. The parts are the era colour animation, a fixed fade across levels 1 to 16, and an alpha
 * ramp from 0 to 1 that advances through a Trigger updater fed by progressTracker.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.EraColorAnimation
import com.telvorix.evolution.engine.action.ProgressTracker

@Suppress("ktlint")
class EggShadeAnimation private constructor() {

    companion object {
        operator fun invoke(progressTracker: ProgressTracker): AnimationType {
            val fixedFade =
                FixedFadeAnimation.createAnimation(startLevel = 1, endLevel = 16)
            val eraColor = EraColorAnimation.createAnimation()
            val moveDown = AnimationData.Base(
                AnimationUpdater.Trigger(progressTracker),
                AnimationTransformer.Alpha(0f, 1f)
            )
            val alphaAnimation = AnimationData.AlphaMerge(
                listOf(eraColor),
                fixedFade,
                moveDown
            )
            return AnimationType.AnimationDataHolder(alphaAnimation)
        }
    }

}
