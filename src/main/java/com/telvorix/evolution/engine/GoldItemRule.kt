/*
 * Hands out one shared rule instance that pairs a Gold2X category matcher with a merge rule given
 * the mapping 1 to 5.
 */
package com.telvorix.evolution.engine

class GoldItemRule private constructor() {
    companion object {
        operator fun invoke(): BaseStoreItemRule = singleton
        private val singleton =
            BaseStoreItemRule(
                BaseItemMatcher(StoreItemType.StoreItemCategory.Gold2X),
                MergeItemRule(hashMapOf(1 to 5))
            )
    }
}
