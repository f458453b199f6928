/*
 * Builds a Circle transform between the given dimension and a copy shifted sideways. It runs on a
 * fixed time and is repeated by a Looping wrapper while the viewport location stays strictly
 * between 0.01 and 0.99.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension

class WaterLillyAnimation private constructor() {
    companion object {
        private const val END_ANIMATION_VIEWPORT_LOCATION = 0.99f
        private const val START_ANIMATION_VIEWPORT_LOCATION = 0.01f
        private const val OFFSET = -24
        private const val DURATION = 7000L

        fun createAnimation(dim: Dimension): AnimationData {
            val animationStart: MutableDimension = dim.mutableCopy()

            val animationEnd: MutableDimension = dim.mutableCopy()
            // Integer division by -24 shifts the copy left: width 48 gives -2, and any width under
            // 24 gives 0, which leaves start and end equal.
            animationEnd.offset(animationEnd.width / OFFSET, 0)

            return AnimationData.Looping(
                AnimationData.Base(
                    AnimationUpdater.Time(duration = DURATION, initialTimeOffset = DURATION),
                    AnimationTransformer.Circle(animationStart, animationEnd)
                ),
                looper = ViewportLocationLooper(
                    startLocation = START_ANIMATION_VIEWPORT_LOCATION,
                    endLocation = END_ANIMATION_VIEWPORT_LOCATION
                )
            )
        }
    }
}
