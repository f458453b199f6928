package com.telvorix.evolution.engine

/**
 * Shows all advanced evolution items when they are available
 */
class AdvancedEvolutionItemRules private constructor() {
    companion object {
        /**
         * A single rule: every item in the AdvancedEvolution category is allowed.
         */
        operator fun invoke(): List<BaseStoreItemRule> {
            return listOf(
                BaseStoreItemRule(
                    ItemCategoryMatcher(StoreItemType.StoreItemCategory.AdvancedEvolution),
                    AllowAllItemRule()
                )
            )
        }
    }
}
