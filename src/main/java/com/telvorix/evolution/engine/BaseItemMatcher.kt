/*
 * Matches a store item only when its type's category equals the category given at construction.
 */
package com.telvorix.evolution.engine

data class BaseItemMatcher(private val storeItemCategory: StoreItemType.StoreItemCategory) : StoreItemMatcher {
    override fun isMatched(storeItem: StoreItem): Boolean = storeItem.type.category == storeItemCategory
}
