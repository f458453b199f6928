/*
 * An item rule that allows an item once the state's base production rate reaches the required
 * energy; an equal rate is allowed.
 */
package com.telvorix.evolution.engine

data class BaseProductionRule(
    private val productionRequired: Energy
) : ItemRule {

    override fun isAllowed(gameState: GameState): ItemRuleResult {
        with(gameState) {
            // Inside with(gameState), this reads the state's baseProductionRate.
            return if (baseProductionRate >= productionRequired) {
                ItemRuleResult.Allowed
            } else {
                ItemRuleResult.Denied
            }
        }
    }
}
