/*
 * Store item rule that allows an item exactly when the wrapped rule does not.
 */
package com.telvorix.evolution.engine

data class NotRule(private val storeItemRule: StoreItemRule): StoreItemRule {
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        return !storeItemRule.isAllowed(storeItem, gameState)
    }
}
