/*
 * Formats a Double with the pattern #.##, so 3.14159 becomes 3.14 and 2.0 becomes 2.
 */
package com.telvorix.evolution.engine

import java.text.DecimalFormat

data class NormalDecimalFormatter(
    private val decimalFormat: DecimalFormat = DecimalFormat("#.##")
) : DecimalFormater{
    override fun formatDecimal(number: Double): String {
        return decimalFormat.format(number)
    }
}
