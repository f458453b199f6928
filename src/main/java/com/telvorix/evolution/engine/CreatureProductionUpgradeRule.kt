/*
 * Allows an item only once the game's base production rate has reached the creature's energy
 * target; an exactly equal rate already counts as allowed.
 */
package com.telvorix.evolution.engine

data class CreatureProductionUpgradeRule(
    private val creatureProductionData: CreatureProductionData
) : ItemRule {

    override fun isAllowed(gameState: GameState): ItemRuleResult {
        return if (gameState.baseProductionRate >= creatureProductionData.target) {
            ItemRuleResult.Allowed
        } else {
            ItemRuleResult.Denied
        }
    }
}
