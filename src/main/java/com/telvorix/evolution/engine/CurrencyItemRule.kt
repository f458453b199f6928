/*
 * Shares one store rule that matches Currency-category items and allows all of them; calling the
 * class returns that same instance.
 */
package com.telvorix.evolution.engine

class CurrencyItemRule private constructor() {
    companion object {
        private val singleton = BaseStoreItemRule(
            ItemCategoryMatcher(StoreItemType.StoreItemCategory.Currency),
            AllowAllItemRule()
        )

        operator fun invoke(): BaseStoreItemRule = singleton
    }
}
