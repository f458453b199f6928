/*
 * Picks an item for a count, cycling through the list once the count reaches countStart and
 * returning default below it.
 */
package com.telvorix.evolution.engine

internal data class ItemSelectorCount<T>(
    val items: List<T>,
    val default: T,
    val countStart: Int = 0,
) {
    fun selectItem(count: Int): T {
        return if (count >= countStart) {
            // With countStart 2 and three items, counts 2, 3, 4 and 5 pick indices 0, 1, 2 and 0.
            items[(count - countStart) % items.size]
        } else {
            default
        }
    }
}
