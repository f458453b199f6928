/*
 * Gives the store a single rule that matches Boost-category items and allows all of them.
 */
package com.telvorix.evolution.engine

class BoostItemRules private constructor(){
    companion object{
        operator fun invoke(): List<BaseStoreItemRule> = listOf(
            BaseStoreItemRule(
                ItemCategoryMatcher(StoreItemType.StoreItemCategory.Boost),
                AllowAllItemRule()
            )
        )
    }
}
