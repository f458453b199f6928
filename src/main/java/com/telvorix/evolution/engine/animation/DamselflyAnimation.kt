/*
 * Builds one viewport-driven linear move, over progress 0.2 to 0.7, from a sprite's bounds to a
 * spot off the left edge and higher up.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

class DamselflyAnimation private constructor() {
    companion object {
        const val START = 0.2f
        const val END = 0.7f
        const val END_Y = 1.5f

        fun createAnimation(
            dim: Dimension
        ): AnimationData {
            val rect = dim.mutableCopy()
            val offScreenRect = rect.mutableCopy()
            // Setting left to -width puts the right edge at x 0. Top rises by 1.5 heights, so a
            // height of 40 and a top of 200 give a new top of 140.
            offScreenRect.set(left = -rect.width, top = rect.top - (END_Y * rect.height).toInt())
            return AnimationData.Base(
                updater = AnimationUpdater.Viewport(
                    startProgress = START,
                    endProgress = END,
                ),
                transformer = AnimationTransformer.Linear(
                    start = rect,
                    end = offScreenRect
                ),
            )
        }
    }
}
