/*
 * Pairs a store item matcher with a store item rule in one object, delegating isMatched to the
 * matcher and isAllowed to the rule.
 */
package com.telvorix.evolution.engine

data class BaseStoreItemRule(
    private val matcher: StoreItemMatcher,
    private val rule: StoreItemRule
) : StoreItemMatcher, StoreItemRule {
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        return rule.isAllowed(storeItem, gameState)
    }

    override fun isMatched(storeItem: StoreItem): Boolean {
        return matcher.isMatched(storeItem)
    }
}
