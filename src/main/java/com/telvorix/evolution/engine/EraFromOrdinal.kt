/*
 * Turns a one-based era number into its Era through a shared instance obtained with
 * EraFromOrdinal().
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era

class EraFromOrdinal private constructor() {
    companion object {
        private val singleton = EraFromOrdinal()

        operator fun invoke(): EraFromOrdinal {
            return singleton
        }
    }

    // Ordinals start at 1
    fun getEra(ordinal: Int): Era {
        val eras = listOf(
            Era.One, Era.Two, Era.Three,
            Era.Four, Era.Five, Era.Six, Era.Seven, Era.Eight,
            Era.Nine, Era.Ten, Era.Eleven, Era.Twelve, Era.Thirteen,
            Era.Fourteen, Era.Fifteen, Era.Sixteen
        )
        // Shifts to a zero-based index: 1 gives Era.One and 16 gives Era.Sixteen, while 0 or 17
        // makes List.get throw IndexOutOfBoundsException.
        return eras[ordinal - 1]
    }

}
