/*
 * Builds alpha-only animation step lists for lightning effects. flash gives a time-driven fade to
 * transparent followed by a transparent hold. fade gives three viewport-driven steps: fade in,
 * stay opaque, fade out.
 */
package com.telvorix.evolution.engine.animation

/**
 * The private constructor means only the companion's builders are used.
 */
class BaseLightningAnimation private constructor() {
    companion object {
        const val SMALL_FLASH_ALPHA: Float = 0.2f
        /**
         * One flash cycle: alpha falls from `endAlpha` to 0 over `duration`, then holds at 0 for
         * `interval`, which spaces out repeated flashes.
         */
        fun flash(
            duration: Long,
            interval: Long,
            endAlpha: Float,
        ): List<AnimationData> =
            listOf(
                AnimationData.Base(
                    AnimationUpdater.Time(duration),
                    AnimationTransformer.Alpha(endAlpha, 0f),
                ),
                AnimationData.Base(
                    AnimationUpdater.Time(interval),
                    AnimationTransformer.Alpha(0f, 0f),
                ),
            )

        /**
         * Neighbouring viewport ranges share their boundaries. With 0.1, 0.3, 0.7, 0.9, alpha
         * rises over 0.1–0.3, stays at 1 until 0.7, then falls by 0.9. Argument order is not
         * checked.
         */
        fun fade(
            fadeInStart: Float,
            fadeInStop: Float,
            fadeOutStart: Float,
            fadeOutStop: Float,
        ): List<AnimationData> =
            listOf(
                AnimationData.Base(
                    AnimationUpdater.Viewport(fadeInStart, fadeInStop),
                    AnimationTransformer.Alpha(0f, 1f),
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(fadeInStop, fadeOutStart),
                    AnimationTransformer.Alpha(1f, 1f),
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(fadeOutStart, fadeOutStop),
                    AnimationTransformer.Alpha(1f, 0f),
                ),
            )
    }
}
