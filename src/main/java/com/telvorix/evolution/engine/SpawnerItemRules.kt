/*
 * Builds a one-entry rule list that lets every store item in the Spawner category through
 * unchecked.
 */
package com.telvorix.evolution.engine

class SpawnerItemRules private constructor() {
    companion object {
        operator fun invoke(): List<BaseStoreItemRule> = listOf (
            BaseStoreItemRule(
                ItemCategoryMatcher(StoreItemType.StoreItemCategory.Spawner),
                AllowAllItemRule()
            )
        )
    }
}
