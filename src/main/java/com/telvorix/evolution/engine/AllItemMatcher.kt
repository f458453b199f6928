package com.telvorix.evolution.engine

/**
 * Matches all store items
 */
class AllItemMatcher : StoreItemMatcher {
    /**
     * Returns true without inspecting the item, so this matcher filters nothing out.
     */
    override fun isMatched(storeItem: StoreItem): Boolean = true
}
