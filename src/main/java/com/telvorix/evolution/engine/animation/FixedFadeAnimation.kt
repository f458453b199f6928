/*
 * Builds a chain of viewport-driven alpha steps across levels. In each level the alpha dips to
 * MIN_ALPHA shortly after the level begins and returns just before the next one. After the last
 * level it drops to zero.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.action.Era

class FixedFadeAnimation private constructor() {

    companion object {
        private const val FADE_DISTANCE = 0.25f

        private const val MIN_ALPHA = 0.2f

        private fun buildAnimation(startLevel: Int, startingAlpha: Float, endLevel: Int): AnimationData {
            val list = mutableListOf<AnimationData.Base>()
            // Levels past the first start hidden and fade in during the last quarter before
            // startLevel - 1; e.g. startLevel 3 fades in over viewport 1.75 to 2.
            if (startLevel > 1) {
                list.add(
                    AnimationData.Base(
                        AnimationUpdater.Viewport(0f, 0f),
                        AnimationTransformer.Alpha(0f, 0f)
                    )
                )
                list.add(
                    AnimationData.Base(
                        AnimationUpdater.Viewport(startLevel - 1 - FADE_DISTANCE, startLevel - 1.toFloat()),
                        AnimationTransformer.Alpha(0f, startingAlpha)
                    )
                )
            }
            // With startLevel 3 and endLevel 4, the loop adds 2 to 2.25 fading to 0.2, then 2.75
            // to 3 back up, then 3 to 3.25 fading to 0. If endLevel is below startLevel the range
            // is empty and only the lead-in remains.
            for (i in startLevel - 1..endLevel - 1) {
                // Fade out the important part
                if (i < endLevel - 1) {
                    list.add(
                        AnimationData.Base(
                            AnimationUpdater.Viewport(i.toFloat(), i + FADE_DISTANCE),
                            AnimationTransformer.Alpha(startingAlpha, MIN_ALPHA)
                        )
                    )
                } else {
                    list.add(
                        AnimationData.Base(
                            AnimationUpdater.Viewport(i.toFloat(), i + FADE_DISTANCE),
                            AnimationTransformer.Alpha(startingAlpha, 0f)
                        )
                    )
                }
                // Fade back in the important part
                if (i < endLevel - 1) {
                    list.add(
                        AnimationData.Base(
                            AnimationUpdater.Viewport((i + 1) - FADE_DISTANCE, (i + 1).toFloat()),
                            AnimationTransformer.Alpha(MIN_ALPHA, startingAlpha)
                        )
                    )
                }
                if (i == endLevel - 1) {
                    // We just added the ending transition, break
                    break
                }
            }
            return AnimationData.Chain(
                list
            )
        }

        /**
         * startLevel is clamped to at least 1, and an endLevel equal to Era.None's ordinal is
         * replaced by 16.
         */
        fun createAnimation(startLevel: Int, endLevel: Int, startingAlpha: Float = 1f) = buildAnimation(
            maxOf(startLevel, 1),
            startingAlpha,
            if (endLevel == Era.None.ordinal) 16 else endLevel
        )
    }
}
