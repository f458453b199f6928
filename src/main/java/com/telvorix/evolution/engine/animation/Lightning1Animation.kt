/*
 * Builds the first lightning effect's alpha from two parts that AlphaMerge combines with no other
 * animations. A short fade window sets the maximum alpha, and a looping chain of three flashes
 * controls the alpha beneath it. FADE_IN_START and FADE_OUT_STOP are public, so other code can
 * read when the effect begins and ends.
 */
package com.telvorix.evolution.engine.animation

class Lightning1Animation private constructor() {

    companion object {
        /**
         * Fade-in and fade-out each span about .01, which leaves the fully faded-in stretch from
         * about 6.33 to 6.52.
         */
        const val FADE_IN_START = 6.32f
        private const val FADE_IN_STOP = 6.3300004f
        private const val FADE_OUT_START = 6.52f
        const val FADE_OUT_STOP = 6.53f
        const val FIRST_FLASH_DURATION = 300L
        const val FIRST_FLASH_INTERVAL = 600L
        const val SECOND_FLASH_DURATION = 150L
        const val SECOND_FLASH_INTERVAL = 100L
        const val THIRD_FLASH_DURATION = 225L
        const val THIRD_FLASH_INTERVAL = 300L

        /**
         * The suppression covers the literal endAlpha values below. The flashes go bright, dim,
         * bright (1, .2, 1), and Looping repeats the chain.
         */
        @Suppress("MagicNumber")
        fun createAnimation(): AnimationData {
            val fadeIn = AnimationData.Chain(
                BaseLightningAnimation.fade(
                    fadeInStart = FADE_IN_START,
                    fadeInStop = FADE_IN_STOP,
                    fadeOutStart = FADE_OUT_START,
                    fadeOutStop = FADE_OUT_STOP
                )
            )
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
