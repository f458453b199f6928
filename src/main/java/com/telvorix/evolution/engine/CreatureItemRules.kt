/*
 * Supplies a fresh one-item list pairing a Creature-category matcher with AllowAllRule.
 */
package com.telvorix.evolution.engine

class CreatureItemRules private constructor() {
    companion object {
        operator fun invoke(): List<BaseStoreItemRule> = listOf(
            BaseStoreItemRule(
                ItemCategoryMatcher(StoreItemType.StoreItemCategory.Creature),
                AllowAllRule()
            )
        )
    }
}
