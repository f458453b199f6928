/*
 * Builds a cloud drift that slides a sprite's bounds sideways over the viewport window 5 to 5.895,
 * a length of 0.895. A merged second entry holds alpha at a fixed 0.4, since its start and end
 * alpha are equal.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

class CloudsAnimation private constructor() {

    companion object {
        private const val START = 5f
        private const val STOP = 5.895f
        private const val ALPHA = 0.4f

        fun createAnimation(
            dimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            val offscreenRect = dimension.mutableCopy()
            // Only left changes, which puts the right edge of the end bounds on the screen's right
            // edge. A width of 3000 on a 1080 screen gives left -1920, and -1920 + 3000 = 1080.
            offscreenRect.set(left = -dimension.width + screenDimension.width)
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Viewport(
                            startProgress = START,
                            endProgress = STOP
                        ),
                        AnimationTransformer.Linear(
                            start = dimension,
                            end = offscreenRect,
                        ),
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Null,
                        transformer = AnimationTransformer.Alpha(
                            startAlpha = ALPHA,
                            endAlpha = ALPHA
                        )
                    )
                )
            )
        }
    }
}
