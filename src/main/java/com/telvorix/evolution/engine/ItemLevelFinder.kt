/*
 * Steps an ItemLevel down by one, mapping each level from One through Eight to the level directly
 * below it.
 */
package com.telvorix.evolution.engine

class ItemLevelFinder {
    fun getPreviousLevel(itemLevel: ItemLevel): ItemLevel {
        return when (itemLevel) {
            // Zero is the lowest level, so asking for its predecessor throws.
            ItemLevel.Zero -> throw UnsupportedOperationException("Nothing is before Zero")
            ItemLevel.One -> ItemLevel.Zero
            ItemLevel.Two -> ItemLevel.One
            ItemLevel.Three -> ItemLevel.Two
            ItemLevel.Four -> ItemLevel.Three
            ItemLevel.Five -> ItemLevel.Four
            ItemLevel.Six -> ItemLevel.Five
            ItemLevel.Seven -> ItemLevel.Six
            ItemLevel.Eight -> ItemLevel.Seven
        }
    }
}
