/*
 * Supplies the store rules for the Magnet category: a single entry that pairs the category matcher
 * with AllowAllItemRule, built fresh on each call.
 */
package com.telvorix.evolution.engine

class MagnetItemRules private constructor() {
    companion object {
        operator fun invoke() : List<BaseStoreItemRule> {
            return listOf(
                BaseStoreItemRule(
                    ItemCategoryMatcher(StoreItemType.StoreItemCategory.Magnet),
                    AllowAllItemRule()
                )
            )
        }
    }
}
