/*
 * Builds a single Base step that fades alpha from 1 to 0 as Viewport progress runs from
 * START_ANIMATION to END_ANIMATION.
 */
package com.telvorix.evolution.engine.animation

class ShadeAnimation private constructor() {
    companion object {
        private const val START_ANIMATION = 3.5674f
        private const val END_ANIMATION = 3.865f

        fun createAnimation(): AnimationData =
            AnimationData.Base(
                updater = AnimationUpdater.Viewport(START_ANIMATION, END_ANIMATION),
                transformer = AnimationTransformer.Alpha(1f, 0f)
            )
    }
}
