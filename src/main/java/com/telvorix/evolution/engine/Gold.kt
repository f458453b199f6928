/*
 * Stores a gold amount as a value scaled by ten to the power magnitude, kept in range by
 * reduceMagnitude so that value stays at or under MAX. Every path that builds a Gold goes through
 * reduceMagnitude: invoke, times, plus and minus. compareTo relies on that form because it checks
 * magnitude before value. plus and minus first rescale one operand to the other's magnitude
 * through normalizeGoldValue, and that rescaling drops low digits.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.Currency.Companion.toFormattedString
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong

data class Gold private constructor(
    private val value: Long, //max magnitude of value is 999999999
    private val magnitude: Long = 0L //order of magnitude
): Currency {

    companion object {

        const val MAX = 999999999
        private const val ORDER_OF_MAGNITUDE = 10
        /**
         * log10(999999999) is just under 9, so this rounds to 9; normalizeGoldValue returns 0
         * outright for magnitude gaps beyond it.
         */
        private val MAX_MAGNITUDE = log10(MAX.toDouble()).roundToInt()
        val FREE = Free()
        val ZERO = Gold(0L)

        operator fun invoke(
            value: Long,
            magnitude: Long = 0L
        ) = reduceMagnitude(value, magnitude)

        /**
         * The first loop moves magnitude back into the value while the value is below MAX / 10.
         * The second loop moves overflow out and drops the low digits. Example: (5, 3) becomes
         * (5000, 0), and (1_500_000_000, 0) becomes (150_000_000, 1).
         */
        private fun reduceMagnitude(value: Long, mag: Long): Gold {
            var newValue: Long = value
            var newMagnitude: Long = mag

            while (newMagnitude > 0 && newValue < MAX / ORDER_OF_MAGNITUDE) {
                newValue *= ORDER_OF_MAGNITUDE
                --newMagnitude
            }

            while (newValue > MAX) {
                newValue /= ORDER_OF_MAGNITUDE
                ++newMagnitude
            }

            return Gold(newValue, newMagnitude)
        }

        private fun min(gold: Gold, goldToCompare: Gold): Gold {
            // On a tie, both min and max return the second argument; for plus this still sums the
            // two equal amounts.
            return if  (gold.compareTo(goldToCompare) < 0) gold
            else goldToCompare
        }

        private fun max (gold: Gold, goldToCompare: Gold): Gold {
            return if (gold.compareTo(goldToCompare) > 0) gold
            else goldToCompare
        }

        /**
         * Example: base (500_000_000, 2) and goldToAdd (300_000_000, 0) give a delta of 2, so the
         * value becomes 300_000_000 / 100 = 3_000_000; a negative delta multiplies instead.
         */
        private fun normalizeGoldValue(base: Gold, goldToAdd: Gold): Long {
            //align the two gold values based on their magnitudes
            val magnitudeDelta: Long = base.magnitude - goldToAdd.magnitude
            val somethingToShiftBy = abs(magnitudeDelta.toFloat())
            return when {
                somethingToShiftBy > MAX_MAGNITUDE -> {
                    return 0L
                }
                magnitudeDelta != 0L -> {
                    val shiftBy = 10f.pow(somethingToShiftBy).toInt()
                    if (magnitudeDelta > 0){
                        goldToAdd.value/shiftBy
                    } else {
                        goldToAdd.value * shiftBy
                    }
                }
                else -> {
                    //no shift needed
                    goldToAdd.value
                }
            }
        }
    }

    fun times (multiplier: Long) = times(Gold(multiplier))
    fun times (multiplier: Gold): Gold {
        val newValue = value * multiplier.value
        val newMag = magnitude + multiplier.magnitude
        return reduceMagnitude(newValue, newMag)
    }

    fun times(factor: Float): Gold {
        // Magnitude is kept, and reduceMagnitude rescales if the rounded product leaves the value
        // range.
        val newValue = (value * factor).roundToLong()
        return reduceMagnitude(newValue, magnitude)
    }

    operator fun plus(currency: Gold): Gold {
        if(currency == ZERO) return this
        //get the largest of the currency types for base gold value
        val baseValue = max(this, currency)
        //normalize the smallest value to scale with the larger value
        val normalizedValue = normalizeGoldValue(baseValue, min(this, currency))
        // The sum is taken at the larger operand's magnitude, so only the smaller operand loses
        // digits, e.g. (500_000_000, 2) + (300_000_000, 0) = (503_000_000, 2).
        return reduceMagnitude(baseValue.value + normalizedValue, baseValue.magnitude)
    }

    operator fun minus(currency: Gold): Gold {
        //this gold value is always the base
        val baseValue = this
        //normalize the subtracted value to scale with the base value
        val normalizedValue = normalizeGoldValue(baseValue, currency)
        // The difference is not floored at zero, so subtracting a larger amount gives a negative
        // value.
        return reduceMagnitude(baseValue.value -normalizedValue, baseValue.magnitude)
    }

    /**
     * Formatted once at construction; toFormattedString ignores its digits argument and returns
     * this.
     */
    private val asString: String = value.toFormattedString(magnitude)

    override fun toFormattedString(digits: Int): String = asString

    override fun toFormattedMagnitude(): String = Currency.toFormattedMagnitude(value.toDouble(), magnitude)

    override fun compareTo(currency: Currency): Int {
        // Free and Ad compare as zero gold; any other non-Gold currency throws.
        return when(currency){
            is Free -> compareTo(ZERO)
            is Ad -> compareTo(ZERO)
            is Gold ->
                when {
                    magnitude > currency.magnitude -> 1
                    magnitude < currency.magnitude -> -1
                    value > currency.value ->  1
                    value < currency.value -> -1
                    else -> 0
                }
            else -> throw UnsupportedOperationException("Can not compare $this to $currency")
        }
    }

    override fun equals(other: Any?) =
        when (other) {
            is Free -> value == 0L && magnitude == 0L
            is Gold -> other.value == value && other.magnitude == magnitude
            is Ad -> value == 0L && magnitude == 0L
            is Diamonds -> other == Diamonds.ZERO && value == 0L && magnitude == 0L
            else -> false
        }

    fun toDouble(): Double {
        // Magnitude forms the integer part and value the fraction, so (500_000_000, 2) gives 2.5.
        return magnitude.toDouble() + value.toDouble()/1_000_000_000
    }
}
