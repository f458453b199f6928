/*
 * Identity easing that returns progress unchanged, through one shared instance that invoke()
 * returns.
 */
package com.telvorix.evolution.engine.animation.interpolators

class LinearInterpolator private constructor() : Interpolator {
    override fun getInterpolation(progress: Float): Float = progress
    companion object {
        val linear = LinearInterpolator()
        operator fun invoke() = linear
    }
}
