/*
 * A store variant of the same threshold check that returns a Boolean and ignores the store item.
 */
package com.telvorix.evolution.engine

data class MinMergeStoreItemRule(private val minMerge: Int): StoreItemRule {
    override fun isAllowed(
        storeItem: StoreItem,
        gameState: GameState
    ): Boolean {
        return gameState.history.bestMerge >= minMerge
    }
}
