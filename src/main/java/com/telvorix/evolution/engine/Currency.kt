/*
 * Declares a comparable currency value that formats itself as a number plus a magnitude suffix,
 * with companion helpers that do the formatting from raw values. The text property joins the
 * number formatted with 3 digits to its magnitude. getBitmapRequest maps Ad, Energy and Diamonds
 * prices to icons and throws for any other subtype.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

interface Currency {

    operator fun compareTo(other: Currency): Int

    fun toFormattedString(digits:Int = 5): String

    fun toFormattedMagnitude(): String

    val text:Text
        get() = Text(
            rawText = toFormattedString(3)+toFormattedMagnitude())

    companion object {
        private const val DEFAULT_DIGITS = 3
        private const val THOUSAND = 1000L
        private const val FIRST_THREE_DIGIT_NUMBER = 100
        private const val TWO = 2
        private const val THREE = 3
        private const val MILLION = 1000000L
        private const val BILLION = 1000000000
        private const val NO_MAGNITUDE = ""
        private const val ORDER_OF_MAGNITUDE = 10
        fun getBitmapRequest(price: Currency): BitmapRequest {
            return when (price) {
                is Ad -> BitmapRequest.AdIcon
                is Energy -> BitmapRequest.Energy
                is Diamonds -> BitmapRequest.Diamond
                else -> throw UnsupportedOperationException("No bitmap for $price")
            }
        }

        // The suffix is empty only when value is under a billion and magnitude is 0. Otherwise
        // value is divided by ten until it is under 100, adding one to the magnitude per step, so
        // 2500000000 with magnitude 0 gives "8".
        fun toFormattedMagnitude(value: Double, magnitude: Long): String {
            return if(value < BILLION && magnitude == 0L){
                NO_MAGNITUDE
            }else{
                var newMagnitude = magnitude
                var newValue = value
                while (newValue >= FIRST_THREE_DIGIT_NUMBER) {
                    newValue /= ORDER_OF_MAGNITUDE
                    newMagnitude++
                }
                newMagnitude.toString()
            }
        }

        // Returns the smallest power of ten that brings this under 100: 45678 gives 1000, leaving
        // 45.
        fun Long.findDivisor(): Long {
            var divisor = 1L
            while (this / divisor >= FIRST_THREE_DIGIT_NUMBER) {
                divisor *= ORDER_OF_MAGNITUDE
            }
            return divisor
        }

        // Under 1000 the number prints whole. Under a billion with no magnitude it uses M or K;
        // otherwise it uses findDivisor and e. Decimals are digits minus the integer digits shown,
        // floored at 0: 1234 gives 1.234 with four decimals, capped to three, so 1.234K.
        fun Long.toFormattedString(magnitude: Long, digits:Int = 5): String {

            return if (this < THOUSAND) this.toString()
            else {
                // Thousands ("K") show at most three decimal places
                val (divisor, letter, maxDecimals) = if(this < BILLION && magnitude <= 0) {
                    if(this >= MILLION)Triple(MILLION,"M",Int.MAX_VALUE) else {
                        Triple(THOUSAND,"K",THREE)
                    }
                }else{
                    Triple(this.findDivisor(),"e",Int.MAX_VALUE)
                }
                val decimalPlaces = when {
                    this / divisor.toFloat() >= FIRST_THREE_DIGIT_NUMBER -> digits - THREE
                    this / divisor.toFloat() >= ORDER_OF_MAGNITUDE -> digits - TWO
                    else -> digits - 1
                }.coerceAtLeast(0)
                    .coerceAtMost(maxDecimals)
                "${"%.${decimalPlaces}f".format(this.toFloat() / divisor)}$letter"
            }
        }
    }
}
