/*
 * Allows a beat once the base production rate reaches that beat's production target.
 */
package com.telvorix.evolution.engine

data class BeatsRule(
    private val beat: Beat
) : ItemRule {
    override fun isAllowed(gameState: GameState): ItemRuleResult {
        val beatData = gameState.beatsList.getBeat(beat)
        // Equality counts: a rate of 10.0 against a target of 10.0 is Allowed.
        return if (gameState.baseProductionRate >= beatData.productionData.target) {
            ItemRuleResult.Allowed
        } else {
            ItemRuleResult.Denied
        }
    }
}
