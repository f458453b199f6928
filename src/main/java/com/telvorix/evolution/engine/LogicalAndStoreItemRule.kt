package com.telvorix.evolution.engine

/**
 * Combines two rules into one. Allows only when both rules allow.
 */
data class LogicalAndStoreItemRule(
    private val ruleOne: StoreItemRule,
    private val ruleTwo: StoreItemRule,
) : StoreItemRule{
    /**
     * ruleTwo is only evaluated when ruleOne allows, because && short-circuits.
     */
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        return ruleOne.isAllowed(storeItem, gameState) && ruleTwo.isAllowed(storeItem, gameState)
    }
}
