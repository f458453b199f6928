package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class SunsetAnimation private constructor() {
    companion object {
        /**
         * The gradient sits on top of Era6 beside the clouds, whose drift starts at the same 5.
         */
        private const val START = 5f
        private const val END = 6f
        private const val DISTANCE_DOWN: Float = 0.5f

        /**
         * Lowers the gradient by half a screen width over the viewport window, so it scrolls
         * slower than the backgrounds and the sunset stays longer in view.
         */
        fun createAnimation(dimension: Dimension, screenDimension: Dimension): AnimationData {
            val targetDim = dimension.mutableCopy()
            targetDim.set(top = dimension.top + (screenDimension.width * DISTANCE_DOWN).roundToInt())
            return AnimationData.Base(
                AnimationUpdater.Viewport(START, END),
                AnimationTransformer.Linear(
                    dimension,
                    targetDim
                )
            )
        }
    }
}
