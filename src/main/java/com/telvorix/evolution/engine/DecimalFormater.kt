/*
 * Contract for turning a Double into display text.
 */
package com.telvorix.evolution.engine

interface DecimalFormater {
    fun formatDecimal(number: Double): String
}
