/*
 * With u = progress − 1 this returns (t+1)u³ + t·u² + 1, so 0 maps to 0 and 1 maps to 1.
 */
package com.telvorix.evolution.engine.animation.interpolators

data class OvershootInterpolator(private val tension: Float = 2f) : Interpolator {
    override fun getInterpolation(progress: Float): Float {
        val updatedProgress = progress - 1
        return ((tension + 1) * updatedProgress + tension) * (updatedProgress * updatedProgress) + 1
    }
}
