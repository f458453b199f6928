/*
 * Squares progress, so motion starts slow and speeds up (0.5 gives 0.25); invoke always returns
 * one shared instance.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.interpolators.Interpolator

class AccelerationInterpolator private constructor() : Interpolator{
    override fun getInterpolation(progress: Float): Float {
        return progress * progress
    }
    companion object{
        private val singleton = AccelerationInterpolator()
        operator fun invoke(): AccelerationInterpolator {
            return singleton
        }
    }
}
