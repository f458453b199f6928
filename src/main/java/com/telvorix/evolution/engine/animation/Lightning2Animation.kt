/*
 * Builds the second lightning effect's alpha from two parts that AlphaMerge combines with no other
 * animations. A short fade window sets the maximum alpha, and a looping chain of five flashes
 * controls the alpha beneath it. The structure matches Lightning1Animation; only the fade window
 * and the flash timings differ. FADE_IN_START and FADE_OUT_STOP are public so other code can
 * schedule around the effect.
 */
package com.telvorix.evolution.engine.animation

class Lightning2Animation private constructor() {
    companion object {
        /**
         * Fade-in starts at 6.51, before Lightning1Animation's FADE_OUT_STOP of 6.53, so on the
         * same scale the two fade windows overlap by .02.
         */
        const val FADE_IN_START = 6.51f
        private const val FADE_IN_STOP = 6.5200005f
        private const val FADE_OUT_START = 6.75f
        const val FADE_OUT_STOP = 6.76f
        const val FIRST_FLASH_DURATION = 225L
        const val FIRST_FLASH_INTERVAL = 100L
        const val SECOND_FLASH_DURATION = 150L
        const val SECOND_FLASH_INTERVAL = 600L
        const val THIRD_FLASH_DURATION = 300L
        const val THIRD_FLASH_INTERVAL = 1000L
        const val FOURTH_FLASH_DURATION = 150L
        const val FOURTH_FLASH_INTERVAL = 100L
        const val FIFTH_FLASH_DURATION = 225L
        const val FIFTH_FLASH_INTERVAL = 300L

        fun createAnimation(): AnimationData {
            val fadeIn = AnimationData.Chain(
                BaseLightningAnimation.fade(
                    fadeInStart = FADE_IN_START,
                    fadeInStop = FADE_IN_STOP,
                    fadeOutStart = FADE_OUT_START,
                    fadeOutStop = FADE_OUT_STOP
                )
            )
            // Five flashes with endAlpha 1, .2, 1, .2, 1, alternating bright and dim. Their
            // durations and intervals add up to 3150, against 1675 for Lightning1Animation's three
            // flashes.
            val flash1 = AnimationData.Chain(
                BaseLightningAnimation.flash(
                    duration = FIRST_FLASH_DURATION,
                    interval = FIRST_FLASH_INTERVAL,
                    endAlpha = 1f
                ) + BaseLightningAnimation.flash(
                    duration = SECOND_FLASH_DURATION,
                    interval = SECOND_FLASH_INTERVAL,
                    endAlpha = .2f
                ) + BaseLightningAnimation.flash(
                    duration = THIRD_FLASH_DURATION,
                    interval = THIRD_FLASH_INTERVAL,
                    endAlpha = 1f
                ) + BaseLightningAnimation.flash(
                    duration = FOURTH_FLASH_DURATION,
                    interval = FOURTH_FLASH_INTERVAL,
                    endAlpha = .2f
                ) + BaseLightningAnimation.flash(
                    duration = FIFTH_FLASH_DURATION,
                    interval = FIFTH_FLASH_INTERVAL,
                    endAlpha = 1f
                )
            )
            val flashLoop = AnimationData.Looping(animation = flash1)
            return AnimationData.AlphaMerge(
                animations = listOf(),
                maxAlphaAnimation = fadeIn,
                controlAlphaAnimation = flashLoop
            )
        }
    }
}
