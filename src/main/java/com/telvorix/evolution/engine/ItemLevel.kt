/*
 * A fixed set of item levels from Zero to Eight, each carrying its own ordinal from 0 to 8.
 */
package com.telvorix.evolution.engine

sealed class ItemLevel(val ordinal: Int) {
    object Zero: ItemLevel(0)
    object One: ItemLevel(1)
    object Two: ItemLevel(2)
    object Three: ItemLevel(3)
    object Four: ItemLevel(4)
    object Five: ItemLevel(5)
    object Six: ItemLevel(6)
    object Seven: ItemLevel(7)
    object Eight: ItemLevel(8)
}
