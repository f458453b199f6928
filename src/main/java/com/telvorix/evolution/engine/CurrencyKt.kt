/*
 * Scales a Currency by a Double through the Diamonds or Energy multiplication, and throws
 * NotImplementedError for any other type.
 */
@file:JvmName("CurrencyKt")

package com.telvorix.evolution.engine

operator fun Currency.times(multiplier: Double): Currency {
    return when (this) {
        is Diamonds -> this.times(multiplier)
        is Energy -> this.times(multiplier)
        else -> throw NotImplementedError("No multiplication for $this")
    }
}
