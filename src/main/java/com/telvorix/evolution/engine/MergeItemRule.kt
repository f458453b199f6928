/*
 * Allows a store item only once the history's best merge reaches the threshold mapped to the
 * item's upgrade level.
 */
package com.telvorix.evolution.engine

data class MergeItemRule(private val mergeLevelMap: HashMap<Int, Int>) : StoreItemRule {
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        val level = (storeItem.type as? StoreItemType.Upgrade)?.level ?: 1
        // Levels missing from the map need 0, so they always pass.
        val requiredMerge = mergeLevelMap[level] ?: 0
        return gameState.history.bestMerge >= requiredMerge
    }
}
