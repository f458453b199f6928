/*
 * Exposes one shared BaseStoreItemRule for the Mission store category. It joins a merge-level rule
 * built from the map 1 to 3 with a rule that allows only one mission, and both must allow the
 * item.
 */
package com.telvorix.evolution.engine

class MissionItemRule private constructor() {
    companion object {
        val onlyOneAllowedRule = MaxOneMissionRule()
        val mergeItemRule =
            MergeItemLevelRule(hashMapOf(1 to 3))

        val andItemRule =
            LogicalAndStoreItemRule(
                mergeItemRule,
                onlyOneAllowedRule
            )

        private val singleton = BaseStoreItemRule(
            ItemCategoryMatcher(
                StoreItemType.StoreItemCategory.Mission
            ),
            andItemRule
        )
        /**
         * The constructor is private, so MissionItemRule() returns this same instance every time.
         */
        operator fun invoke(): BaseStoreItemRule = singleton
    }
}
