/*
 * Defines a closed set of era singletons, each holding a fixed integer ordinal from 0 for None up
 * to 16, plus a helper that lists the numbered eras in ascending order.
 */
package com.telvorix.evolution.engine.action

/**
 * Each nested object passes its own constant to this constructor, so an era's ordinal never
 * changes.
 */
sealed class Era (val ordinal: Int) {

    /**
     * None holds ordinal 0 and is left out of eraList.
     */
    object None: Era(NONE)
    @Suppress("unused")
    object One : Era(FIRST)
    object Two : Era(SECOND)
    object Three : Era(THIRD)
    object Four : Era(FOURTH)
    object Five : Era(FIFTH)
    object Six : Era(SIXTH)
    object Seven : Era(SEVENTH)
    object Eight : Era(EIGHTH)
    object Nine : Era(NINTH)
    object Ten : Era(TENTH)
    object Eleven : Era(ELEVENTH)
    object Twelve : Era(TWELTH)
    object Thirteen : Era(THIRTEENTH)
    object Fourteen : Era(FOURTEENTH)
    object Fifteen: Era(FIFTEENTH)
    object Sixteen: Era(SIXTEENTH)

    companion object {

        private const val NONE = 0
        private const val FIRST = 1
        private const val SECOND = 2
        private const val THIRD = 3
        private const val FOURTH = 4
        private const val FIFTH = 5
        private const val SIXTH = 6
        private const val SEVENTH = 7
        private const val EIGHTH = 8
        private const val NINTH = 9
        private const val TENTH = 10
        private const val ELEVENTH = 11
        private const val TWELTH = 12
        private const val THIRTEENTH = 13
        private const val FOURTEENTH = 14
        private const val FIFTEENTH = 15
        private const val SIXTEENTH = 16

        /**
         * Returns the sixteen eras One through Sixteen, so index i holds ordinal i + 1; a new era
         * must be added here as well.
         */
        fun eraList():List<Era> = listOf(One, Two, Three, Four, Five, Six, Seven, Eight, Nine, Ten, Eleven, Twelve, Thirteen, Fourteen, Fifteen, Sixteen)
    }
}
