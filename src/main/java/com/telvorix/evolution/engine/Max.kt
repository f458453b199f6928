/*
 * A single shared Currency value that is displayed as the label MAX, reached through invoke
 * because the constructor is private.
 */
package com.telvorix.evolution.engine

class Max private constructor(): Currency {
    override fun compareTo(currency: Currency): Int {
        TODO("Not yet implemented")
    }

    override fun toFormattedMagnitude(): String {
        return ""
    }

    /**
     * The digits argument is ignored, so every precision gives the same label.
     */
    override fun toFormattedString(digits: Int): String {
        return "MAX"
    }

    companion object {
        private val singleton = Max()
        operator fun invoke(): Max {
            return singleton
        }
    }
}
