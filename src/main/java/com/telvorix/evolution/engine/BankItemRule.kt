/*
 * Builds one shared store-item rule for piggy-bank items, in which items matched by the PiggyBank
 * category must pass both a merge-level rule and a level rule, joined by a logical AND.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BankItemRule private constructor() {
    companion object {
        /**
         * Maps keys 1, 2 and 3 to values 1, 6 and 8.
         */
        private val mergeItemRule = MergeItemLevelRule(
            hashMapOf(1 to 1, 2 to 6, 3 to 8)
        )
        private val levelItemRule = LevelItemRule(
            model = GameObjectModel.Invisible.PiggyBank(0L)
        )

        private val andItemRule = LogicalAndStoreItemRule(
            mergeItemRule,
            levelItemRule,
        )

        private val singleton = BaseStoreItemRule(
            matcher = ItemCategoryMatcher(StoreItemType.StoreItemCategory.PiggyBank),
            rule = andItemRule
        )

        /**
         * Each call returns the same instance, which is built once when the companion object is
         * initialized.
         */
        operator fun invoke() = singleton
    }
}
