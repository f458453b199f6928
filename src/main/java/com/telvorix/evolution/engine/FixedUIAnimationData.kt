/*
 * Builds animation data for UI elements by merging a fade between two eras with the era colour
 * animation. The private constructor means calls such as FixedUIAnimationData() go through the
 * companion invoke.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.FixedFadeAnimation

class FixedUIAnimationData private constructor() {
    companion object {
        operator fun invoke(
            startEra: Int = 0,
            endEra: Int = 0,
            startingAlpha: Float = 1f
        ): AnimationData {
            // With the defaults, both eras are 0 and the fade starts at full alpha, 1f.
            return AnimationData.Merge(
                listOf(
                    FixedFadeAnimation.createAnimation(startEra, endEra, startingAlpha),
                    EraColorAnimation.createAnimation()
                )
            )
        }

        /**
         * Alpha value provided for fixed UI elements that are inactive.
         */
        const val INACTIVE_FIXED_ALPHA = 0.3f
    }
}
