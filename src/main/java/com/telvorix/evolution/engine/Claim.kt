package com.telvorix.evolution.engine

class Claim private constructor() : Currency {
    override fun toFormattedMagnitude(): String {
        TODO("Not yet implemented")
    }

    override fun toFormattedString(digits: Int): String {
        TODO("Not yet implemented")
    }

    /**
     * Asks Energy or Diamonds to compare against a Claim and negates their answer. Every other
     * currency, including another Claim, compares as equal.
     */
    override fun compareTo(other: Currency): Int = when(other){
        is Energy -> -other.compareTo(this)
        is Diamonds -> -other.compareTo(this)
        else -> 0
    }

    /**
     * Equality follows compareTo for any Currency, so it matches whatever Energy and Diamonds
     * report for a Claim.
     */
    override fun equals(other: Any?): Boolean {
        if(other is Currency){
            return this.compareTo(other) == 0
        }
        return super.equals(other)
    }

    /**
     * A constant hash keeps equal values hashing alike, since equality here is decided by
     * comparison.
     */
    override fun hashCode(): Int {
        return 0
    }

    override val text: Text
        get() = Text(TextResource.Claim)

    companion object {
        operator fun invoke() = singleton

        private val singleton = Claim()
    }
}
