/*
 * Represents a cost paid by watching an ad: it shows as FREE with an empty magnitude, ranks equal
 * to Ad and Free, and defers every other comparison to the other currency.
 */
package com.telvorix.evolution.engine

class Ad private constructor() : Currency {
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is Currency -> {
                return this.compareTo(other) == 0
            }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toFormattedMagnitude(): String {
        return ""
    }

    override fun toFormattedString(digits: Int): String {
        return "FREE"
    }

    /**
     * Negating the other currency's result keeps the order antisymmetric without Ad knowing the
     * other currency types.
     */
    override fun compareTo(other: Currency): Int {
        return when{
            other is Ad -> 0
            other is Free -> 0
            else -> -other.compareTo(this)
        }
    }

    companion object {
        private val singleton = Ad()

        operator fun invoke(): Ad = singleton
    }
}
