/*
 * Eases out with 1 − (1 − p)², fast at first and slowing to a stop at 1; 0.5 maps to 0.75.
 */
package com.telvorix.evolution.engine.animation.interpolators

import kotlin.math.pow

class DecelerationInterpolator private constructor() : Interpolator {
    override fun getInterpolation(progress: Float): Float {
        return (1.0 - (1.0 - progress).pow(2)).toFloat()
    }

    companion object {
        val decelerator = DecelerationInterpolator()
        operator fun invoke() = decelerator
    }
}
