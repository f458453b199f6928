/*
 * Represents an energy amount in scientific notation as value × 10^magnitude, kept normalized so
 * the mantissa's absolute value is in [1,10) or the amount is exactly ZERO. Outside callers go
 * through the companion invoke operators, which normalize. Inside the class the private
 * constructor is called directly and its results are passed through normalize by hand. Arithmetic
 * aligns or adds exponents, and formatting maps the exponent to K, M or e notation.
 */
package com.telvorix.evolution.engine

import kotlin.math.absoluteValue
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign

data class Energy private constructor(private val value: Double, private val magnitude: Double = 0.0) :
    Currency {
    companion object {
        const val BASE10 = 10.0
        const val MAX_DIGITS_OF_PRECISION = 50.0
        const val BILLION_MAGNITUDE = 9.0
        const val MILLION_MAGNITUDE = 6.0
        const val THOUSAND_MAGNITUDE = 3.0

        operator fun invoke(value: Long, magnitude: Long = 0L): Energy {
            return normalize(Energy(value.toDouble(), magnitude.toDouble()))
        }

        operator fun invoke(value: Double, magnitude: Double = 0.0): Energy {
            return normalize(Energy(value, magnitude))
        }

        val FREE = Free()
        val ZERO = Energy(0.0, 0.0)

        fun normalize(e: Energy): Energy {
            return when {
                // Every zero, whatever its exponent, collapses to ZERO, so comparison and equality
                // see a single zero with magnitude 0.
                e.value.absoluteValue == 0.0 -> ZERO
                e.value.absoluteValue in 1.0..<BASE10 -> e
                else -> {
                    // Shifts the mantissa by its decimal order, e.g. 250 → change 2 → 2.5 with
                    // magnitude +2, and 0.05 → change −2 → 5.0 with magnitude −2.
                    val change = floor(log10(e.value.absoluteValue))
                    val factor = BASE10.pow(-change)
                    val normal = e.value * factor
                    val magChange = e.magnitude + change
                    Energy(normal, magChange)
                }
            }
        }

        fun toDouble(e: Energy): Double {
            // Above roughly 1.8e308 the Double product becomes Infinity.
            return e.value * BASE10.pow(e.magnitude)
        }

        @JvmName("energyToDouble")
        fun Energy.toDouble(): Double = toDouble(this)
    }

    override fun compareTo(currency: Currency): Int {
        return when (currency) {
            is Ad, is Claim, is Free -> compareTo(ZERO)
            is Energy -> when {
                // Compare signs first, then exponents, then mantissas. A larger exponent means a
                // larger amount for positive values and a smaller one for negative values.
                value.sign != currency.value.sign -> value.sign.compareTo(currency.value.sign)
                // Same sign with different exponents: 5e3 vs 9e2 gives 1, while −5e3 vs −9e2 gives
                // −1.
                magnitude > currency.magnitude -> value.sign.toInt()
                magnitude < currency.magnitude -> -value.sign.toInt()
                value > currency.value -> 1
                value < currency.value -> -1
                else -> 0
            }
            else -> throw UnsupportedOperationException("Can not compare $this to $currency")
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Ad, is Claim, is Free -> value == 0.0 && magnitude == 0.0
            is Energy -> value == other.value && magnitude == other.magnitude
            is Diamonds -> when (other) {
                Diamonds.ZERO -> value == 0.0 && magnitude == 0.0
                else -> false
            }
            else -> false
        }
    }

    operator fun minus(e: Energy): Energy {
        // Negating the mantissa keeps its absolute value in [1,10), so the operand stays
        // normalized.
        val other = Energy(-e.value, e.magnitude)
        return this.plus(other)
    }

    operator fun plus(e: Energy): Energy {
        val minorMag: Energy
        val majorMag: Energy
        when {
            magnitude < e.magnitude -> {
                minorMag = this
                majorMag = e
            }
            else -> {
                minorMag = e
                majorMag = this
            }
        }
        // diff is never positive; when the smaller operand lies more than 50 orders below the
        // larger, it is dropped as beyond precision.
        val diff = minorMag.magnitude - majorMag.magnitude
        return when {
            diff < -MAX_DIGITS_OF_PRECISION -> majorMag
            else -> {
                // For example, 2.5e5 + 3e3 gives diff −2, amount 0.03 and sum 2.53e5, while 3e2 −
                // 3e2 sums to 0 and normalizes to ZERO.
                val amount = minorMag.value * BASE10.pow(diff)
                val value = majorMag.value + amount
                val magnitude = majorMag.magnitude
                normalize(Energy(value, magnitude))
            }
        }
    }

    operator fun times(multiplier: Long) = this.times(normalize(Energy(multiplier)))

    operator fun times(multiplier: Int) = this.times(multiplier.toLong())

    operator fun times(multiplier: Energy): Energy {
        // Two mantissas in [1,10) multiply into [1,100), so normalize shifts at most one place,
        // e.g. 4e3 × 5e2 = 20e5 → 2.0e6.
        val value = this.value * multiplier.value
        val magnitude = this.magnitude + multiplier.magnitude
        return normalize(Energy(value, magnitude))
    }

    operator fun times(factor: Float) = this.times(factor.toDouble())

    operator fun times(factor: Double): Energy {
        return this.times(normalize(Energy(factor)))
    }

    override fun toFormattedMagnitude(): String {
        // From magnitude 9 up this prints magnitude − 1, because toFormattedString then shows the
        // mantissa times 10; 2.5e12 prints as 25 with exponent 11.
        return when (magnitude) {
            in 0.0..<BILLION_MAGNITUDE -> ""
            else -> String.format("%.0f", magnitude - 1.0)
        }
    }

    override fun toFormattedString(digits: Int): String {
        val suffix = when (magnitude) {
            in 0.0..<THOUSAND_MAGNITUDE-> ""
            in THOUSAND_MAGNITUDE..<MILLION_MAGNITUDE -> "K"
            in MILLION_MAGNITUDE..<BILLION_MAGNITUDE -> "M"
            else -> "e"
        }
        // mag is how many places the mantissa is shifted before printing: magnitude mod 3 below a
        // billion, otherwise 1, e.g. 2.5e4 → mag 1 → 25K.
        val mag = when {
            magnitude < BILLION_MAGNITUDE -> magnitude % THOUSAND_MAGNITUDE
            else -> 1.0
        }
        var decimalPlaces = max(digits - (1 + mag), 0.0)
        // Below a thousand no decimals are shown; digits 4 with 2.5e4 gives max(4 − 2, 0) = 2
        // places, so "25.00K".
        decimalPlaces = when (magnitude) {
            in 0.0..<THOUSAND_MAGNITUDE -> 0.0
            in THOUSAND_MAGNITUDE..<MILLION_MAGNITUDE -> min(3.0, decimalPlaces)
            in MILLION_MAGNITUDE..<BILLION_MAGNITUDE -> min(6.0, decimalPlaces)
            else -> decimalPlaces
        }
        val s = value * 10.0.pow(mag)
        return String.format("%.${decimalPlaces.toInt()}f", s) + suffix
    }

}
