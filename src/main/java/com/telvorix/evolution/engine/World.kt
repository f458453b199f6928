/*
 * Defines the worlds as era ranges: One to Four each span four consecutive eras, while All runs
 * from era One to MAX_ERA.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era

sealed class World(val startEra: Era, val endEra: Era, val ordinal: Int) {
    companion object {
        /**
         * Leaves out All, and builds a new list on each read.
         */
        val worldList: List<World>
            get() = listOf(
                One, Two, Three, Four
            )
    }

    object All : World(Era.One, Constants.MAX_ERA, Int.MAX_VALUE)

    object One : World(Era.One, Era.Four, 1)

    object Two : World(Era.Five, Era.Eight, 2)

    object Three : World(Era.Nine, Era.Twelve, 3)

    object Four : World(Era.Thirteen, Era.Sixteen, 4)
}
