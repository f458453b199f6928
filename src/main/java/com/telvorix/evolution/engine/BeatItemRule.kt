/*
 * Allows any store item exactly when the wrapped beat rule returns Allowed.
 */
package com.telvorix.evolution.engine

data class BeatItemRule(
    private val beatsRule: BeatsRule
) : StoreItemRule {
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean =
        beatsRule.isAllowed(gameState) == ItemRuleResult.Allowed
}
