/*
 * Builds one shared store rule for piggy bank items that passes only when both the merge rule and
 * the level rule pass.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class PiggyBankItemRule private constructor() {
    companion object {
        /**
         * Upgrade level 1 needs a best merge of 4, level 2 needs 6 and level 3 needs 8; any other
         * level needs 0.
         */
        private val mergeItemRule = MergeItemRule(hashMapOf(1 to 4, 2 to 6, 3 to 8))
        private val levelItemRule = LevelItemRule(GameObjectModel.Invisible.PiggyBank(0))
        private val andItemRule = LogicalAndStoreItemRule(mergeItemRule, levelItemRule)
        private val singleton = BaseStoreItemRule(
            BaseItemMatcher(StoreItemType.StoreItemCategory.PiggyBank),
            andItemRule
        )

        operator fun invoke() = singleton
    }
}
