/*
 * A currency for items that cost nothing. It compares as equal to every currency except Energy and
 * Diamonds, and for those two it negates their own comparison against Free.
 */
package com.telvorix.evolution.engine

class Free : Currency {
    override fun compareTo(currency: Currency): Int {
        // For example, against an Energy value e this returns -e.compareTo(this), so if e ranks
        // above Free, Free ranks below e.
        return when (currency) {
            is Energy -> {
                -currency.compareTo(this)
            }
            is Diamonds -> {
                -currency.compareTo(this)
            }
            else -> {
                0
            }
        }
    }

    /**
     * For any Currency, equality follows compareTo, so two Free instances are always equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Currency) {
            (compareTo(other) == 0)
        } else super.equals(other)
    }

    override val text: Text
        get() = Text(TextResource.Free)

    override fun hashCode(): Int {
        return 0
    }

    override fun toFormattedString(digits: Int): String {
        TODO("not implemented")
    }

    override fun toFormattedMagnitude(): String {
        TODO("not implemented")
    }
}
