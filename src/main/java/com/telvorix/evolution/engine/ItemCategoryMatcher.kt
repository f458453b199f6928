/*
 * Matches store items whose type category equals the given category.
 */
package com.telvorix.evolution.engine

data class ItemCategoryMatcher(private val storeItemCategory: StoreItemType.StoreItemCategory) :
    StoreItemMatcher {
    override fun isMatched(storeItem: StoreItem): Boolean = storeItem.type.category == storeItemCategory
}
