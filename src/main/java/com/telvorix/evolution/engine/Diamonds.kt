/*
 * Currency whose amount is a whole Long. Comparison and equality treat Ad, Claim and Free as zero
 * diamonds, and formatting uses magnitude 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.Currency.Companion.toFormattedString
import kotlin.math.roundToLong

data class Diamonds(private val value: Long = 0L) : Currency {
    /**
     * Ad, Claim and Free compare as if this were compared with ZERO. For example, Diamonds(5)
     * against Free gives a positive result, and any other currency type throws.
     */
    override fun compareTo(currency: Currency): Int =
        when (currency) {
            is Ad, is Claim, is Free -> compareTo(ZERO)
            is Diamonds -> value.compareTo(currency.value)
            else -> throw UnsupportedOperationException("Can not compare $this to $currency")
        }

    /**
     * Equals Energy only when both are zero.
     */
    override fun equals(other: Any?): Boolean =
        when (other) {
            is Ad, is Claim, is Free -> value == 0L
            is Diamonds -> other.value == value
            is Energy -> other == Energy.ZERO && value == 0L
            else -> false
        }

    override fun toFormattedString(digits: Int): String {
        return value.toFormattedString(magnitude = 0, digits = digits)
    }


    operator fun minus(currency: Diamonds): Diamonds = Diamonds(this.value - currency.value)

    operator fun plus(currency: Diamonds): Diamonds = Diamonds(this.value + currency.value)

    /**
     * Rounds to the nearest whole diamond, for example Diamonds(3) times 0.5 gives 1.5, which
     * rounds to 2.
     */
    operator fun times(multiplier: Double): Diamonds = Diamonds((value * multiplier).roundToLong())

    fun toDouble(): Double = value.toDouble()

    override fun toFormattedMagnitude(): String = ""

    companion object {
        val ZERO = Diamonds(0L)
    }
}
