package com.telvorix.evolution.engine.animation.interpolators

import kotlin.math.exp

/**
 * The default interpolator of [com.telvorix.evolution.engine.animation.Scroller]: a viscous fluid
 * effect that starts quickly and settles slowly, the curve Android's Scroller uses.
 */
class ViscousFluidInterpolator private constructor() : Interpolator {
    override fun getInterpolation(progress: Float): Float {
        val interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(progress)
        return if (interpolated > 0) {
            interpolated + VISCOUS_FLUID_OFFSET
        } else {
            interpolated
        }
    }

    companion object {
        private const val VISCOUS_FLUID_SCALE = 8.0f

        /**
         * exp(-1), where the two halves of the curve meet.
         */
        private const val START = 0.36787944117f

        private fun viscousFluid(progress: Float): Float {
            val x = progress * VISCOUS_FLUID_SCALE
            return if (x < 1.0f) {
                x - (1.0f - exp(-x))
            } else {
                START + (1.0f - exp(1.0f - x)) * (1.0f - START)
            }
        }

        private val VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f)
        private val VISCOUS_FLUID_OFFSET = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f)

        val viscous = ViscousFluidInterpolator()
        operator fun invoke() = viscous
    }
}
