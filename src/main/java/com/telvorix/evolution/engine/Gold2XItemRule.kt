/*
 * Supplies one shared rule that matches Gold2X store items with a MergeItemLevelRule mapping 1 to
 * 5, and each invoke returns that same instance.
 */
package com.telvorix.evolution.engine

class Gold2XItemRule private constructor() {

    companion object {
        operator fun invoke(): BaseStoreItemRule = singleton

        private val singleton =
            BaseStoreItemRule(
                ItemCategoryMatcher(StoreItemType.StoreItemCategory.Gold2X),
                MergeItemLevelRule(hashMapOf(1 to 5))
            )
    }
}
