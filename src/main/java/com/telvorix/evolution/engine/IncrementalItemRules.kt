/*
 * Combines a matcher for the Incremental store item category with a MinMergeStoreItemRule set to
 * MIN_MERGE, which is 3, into one BaseStoreItemRule.
 */
package com.telvorix.evolution.engine

class IncrementalItemRules private constructor() {
    companion object {
        private const val MIN_MERGE = 3
        operator fun invoke() = BaseStoreItemRule(
            ItemCategoryMatcher(
                StoreItemType.StoreItemCategory.Incremental
            ), MinMergeStoreItemRule(
                MIN_MERGE
            )
        )
    }
}
