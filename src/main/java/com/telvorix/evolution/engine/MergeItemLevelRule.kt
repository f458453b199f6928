/*
 * Allows a store item only once the player's best merge reaches the minimum that the map sets for
 * the item's level.
 */
package com.telvorix.evolution.engine

data class MergeItemLevelRule(
    private val mergeLevelMap: HashMap<Int, Int>
) : StoreItemRule {

    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        // Items that are not upgrades count as level 1.
        val level = storeItem.type.let { if (it is StoreItemType.Upgrade) it.level else 1 }
        // Levels missing from the map need 0.
        val requiredMerge = mergeLevelMap[level] ?: 0
        return gameState.history.bestMerge >= requiredMerge
    }
}
