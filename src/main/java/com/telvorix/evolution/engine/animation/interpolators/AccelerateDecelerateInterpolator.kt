/*
 * Maps progress onto a half cosine wave, so motion starts slowly, is fastest mid-way and slows
 * again, all from one shared instance.
 */
package com.telvorix.evolution.engine.animation.interpolators

import kotlin.math.PI
import kotlin.math.cos

class AccelerateDecelerateInterpolator private constructor() : Interpolator {
    override fun getInterpolation(progress: Float): Float {
        // Progress 0 gives cos(π)/2 + 0.5 = 0, progress 1 gives cos(2π)/2 + 0.5 = 1, and 0.5 gives
        // 0.5.
        return (cos((progress + 1) * PI) / 2.0).toFloat() + HALF
    }

    companion object {
        const val HALF = 0.5f
        private val singleton = AccelerateDecelerateInterpolator()
        operator fun invoke() = singleton
    }

}
