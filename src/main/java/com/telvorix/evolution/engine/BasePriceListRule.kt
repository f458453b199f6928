/*
 * Keeps only the store items that at least one rule both matches and allows for the given state.
 * With an empty rule list, every item is dropped.
 */
package com.telvorix.evolution.engine

data class BasePriceListRule(
    private val rules: List<BaseStoreItemRule>
) {

    private fun isAllowed(storeItem: StoreItem, gameHistory: GameState): Boolean {
        return rules.any { rule ->
            rule.isMatched(storeItem) && rule.isAllowed(storeItem, gameHistory)
        }
    }

    fun filterStoreItems(storeItems: List<StoreItem>, gameState: GameState): List<StoreItem> {
        return storeItems.filter { storeItem ->
            isAllowed(storeItem, gameState)
        }
    }
}
