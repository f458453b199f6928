/*
 * A stateless purchase rule that approves every item in every game state; invoke() hands back the
 * one shared instance.
 */
package com.telvorix.evolution.engine

/**
 * Allows all purchases
 */
class AllowAllRule private constructor() : StoreItemRule {
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean = true

    companion object {
        private val singleton = AllowAllRule()

        operator fun invoke(): AllowAllRule {
            return singleton
        }
    }
}
