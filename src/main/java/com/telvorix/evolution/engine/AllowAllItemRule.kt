/*
 * A stateless rule that permits every purchase and matches every store item; invoke() returns one
 * shared instance for all callers.
 */
package com.telvorix.evolution.engine

/**
 * Allows and matches all items
 */
class AllowAllItemRule private constructor() :
    StoreItemRule, StoreItemMatcher {
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean = true

    override fun isMatched(storeItem: StoreItem): Boolean = true

    companion object {
        private val singleton = AllowAllItemRule()

        operator fun invoke(): AllowAllItemRule {
            return singleton
        }
    }
}
