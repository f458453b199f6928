/*
 * Builds a single store rule that matches AutoPopper-category items and lets every one of them
 * through; each call returns a new list.
 */
package com.telvorix.evolution.engine

class AutoPopperItemRules private constructor() {
    companion object {
        operator fun invoke(): List<BaseStoreItemRule> = listOf(
            BaseStoreItemRule(
                ItemCategoryMatcher(
                    StoreItemType.StoreItemCategory.AutoPopper
                ),
                AllowAllItemRule()
            )
        )
    }
}
