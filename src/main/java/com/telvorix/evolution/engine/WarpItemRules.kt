/*
 * Supplies the store rule list for time-warp items: one rule matching the TimeWarp category, with
 * a merge level map of 1 to 1.
 */
package com.telvorix.evolution.engine

class WarpItemRules private constructor() {
    companion object {
        operator fun invoke(): List<BaseStoreItemRule> =
            listOf(
                BaseStoreItemRule(
                    ItemCategoryMatcher(StoreItemType.StoreItemCategory.TimeWarp),
                    rule = MergeItemLevelRule(hashMapOf(MIN_MERGE to MIN_MERGE))
                )
            )

        private const val MIN_MERGE = 1
    }
}
