/*
 * Multiplies a fraction by 100 and prints at most two decimals without trailing zeros, e.g. 0.5
 * gives "50" and 0.1234 gives "12.34".
 */
package com.telvorix.evolution.engine

import java.text.DecimalFormat

data class PercentageDecimalFormatter(private val decimalFormat: DecimalFormat = DecimalFormat("0.##")) : DecimalFormater {

    companion object {
        private const val TO_PERCENTAGE = 100.0
    }

    override fun formatDecimal(number: Double): String {
        return decimalFormat.format(number * TO_PERCENTAGE)
    }
}
