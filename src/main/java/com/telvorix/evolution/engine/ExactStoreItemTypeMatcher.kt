package com.telvorix.evolution.engine

/**
 * An [StoreItemMatcher] that matches if the [StoreItem] has the same [StoreItemType]
 */
data class ExactStoreItemTypeMatcher(
    private val storeItemType: StoreItemType
) : StoreItemMatcher {

    /**
     * Ignores every other StoreItem field, so any item of this type matches.
     */
    override fun isMatched(storeItem: StoreItem): Boolean = storeItemType == storeItem.type
}
