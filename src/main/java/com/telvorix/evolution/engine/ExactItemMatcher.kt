package com.telvorix.evolution.engine

/**
 * An [StoreItemMatcher] that matches if the [StoreItem] is an exact match
 */
data class ExactItemMatcher(private val storeItem: StoreItem) : StoreItemMatcher {

    /**
     * Matches by StoreItem equality, not by reference identity.
     */
    override fun isMatched(storeItem: StoreItem): Boolean = this.storeItem == storeItem
}
