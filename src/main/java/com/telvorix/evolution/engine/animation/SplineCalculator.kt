package com.telvorix.evolution.engine.animation

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * The fling physics of Android's Scroller: how long and how far a fling of a given velocity runs,
 * and how far along its distance it is at a given fraction of its duration.
 *
 * @param ppi Pixels per inch of the screen
 */
data class SplineCalculator(private val ppi: Float) {

    /**
     * Deceleration of the look and feel, in pixels per second squared.
     */
    private val physicalCoefficient = GRAVITY_EARTH * INCHES_PER_METER * ppi * PHYSICAL_FRICTION

    private fun getSplineDeceleration(velocity: Float): Double =
        ln(INFLEXION * abs(velocity) / (SCROLL_FRICTION * physicalCoefficient).toDouble())

    /**
     * @param velocity Velocity in pixels per second
     * @return Duration of the fling in milliseconds
     */
    fun getSplineFlingDuration(velocity: Float): Int {
        val deceleration = getSplineDeceleration(velocity)
        return (1000.0 * exp(deceleration / (DECELERATION_RATE - 1.0))).toInt()
    }

    /**
     * @param velocity Velocity in pixels per second
     * @return Distance of the fling in pixels
     */
    fun getSplineFlingDistance(velocity: Float): Double {
        val deceleration = getSplineDeceleration(velocity)
        return SCROLL_FRICTION * physicalCoefficient *
            exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * deceleration)
    }

    /**
     * @param x Fraction of the fling's duration that has passed
     * @return Fraction of the fling's distance covered by then, 1 from the end of the duration on
     */
    fun calculateDistanceCoef(x: Float): Float {
        val index = (NB_SAMPLES * x).toInt()
        if (index >= NB_SAMPLES) {
            return 1.0f
        }
        val tInf = index.toFloat() / NB_SAMPLES
        val tSup = (index + 1).toFloat() / NB_SAMPLES
        val dInf = SPLINE_POSITION[index]
        val dSup = SPLINE_POSITION[index + 1]
        val velocityCoef = (dSup - dInf) / (tSup - tInf)
        return dInf + (x - tInf) * velocityCoef
    }

    companion object {
        private const val GRAVITY_EARTH = 9.80665f
        private const val INCHES_PER_METER = 39.37f
        private const val SCROLL_FRICTION = 0.015f
        private const val PHYSICAL_FRICTION = 0.84f
        private val DECELERATION_RATE = ln(0.78) / ln(0.9)

        /**
         * Tension lines cross at (INFLEXION, 1).
         */
        private const val INFLEXION = 0.35f
        private const val START_TENSION = 0.5f
        private const val END_TENSION = 1.0f
        private const val P1 = START_TENSION * INFLEXION
        private const val P2 = 1.0f - END_TENSION * (1.0f - INFLEXION)
        private const val NB_SAMPLES = 100

        /**
         * Distance covered at each of the NB_SAMPLES + 1 evenly spaced fractions of the duration.
         */
        private val SPLINE_POSITION = FloatArray(NB_SAMPLES + 1).also { positions ->
            var xMin = 0.0f
            for (i in 0 until NB_SAMPLES) {
                val alpha = i.toFloat() / NB_SAMPLES
                var xMax = 1.0f
                var x: Float
                var coef: Float
                while (true) {
                    x = xMin + (xMax - xMin) / 2.0f
                    coef = 3.0f * x * (1.0f - x)
                    val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                    if (abs(tx - alpha) < 1E-5) break
                    if (tx > alpha) xMax = x else xMin = x
                }
                positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
            }
            positions[NB_SAMPLES] = 1.0f
        }
    }
}
