package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class SunAnimation private constructor() {
    companion object {
        /**
         * The same viewport window as the horizon in HorizonAnimation, so both sink together.
         */
        private const val START = 3.55f
        private const val END = 3.7f

        /**
         * More than the horizon's 0.080, so the farther sun sinks towards it.
         */
        private const val DISTANCE_DOWN: Float = 0.12f

        /**
         * Lowers the sprite by a fraction of the screen width as the viewport rises. A 1000 px
         * wide screen moves it down 120 px.
         */
        fun createAnimation(spriteDim: Dimension, screenDimension: Dimension): AnimationData {
            val targetDim = spriteDim.mutableCopy()
            targetDim.set(top = spriteDim.top + (screenDimension.width * DISTANCE_DOWN).roundToInt())
            return AnimationData.Base(
                AnimationUpdater.Viewport(START, END),
                AnimationTransformer.Linear(
                    spriteDim,
                    targetDim
                )
            )
        }
    }
}
