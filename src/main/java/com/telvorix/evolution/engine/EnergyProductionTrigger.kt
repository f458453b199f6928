/*
 * Fires only when the base production rate strictly exceeds a fixed energy threshold, so a rate
 * equal to the threshold yields DoNothing. It reads game state only, never game time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class EnergyProductionTrigger(
    private val energyThreshold: Energy,
) : Trigger<TriggerResult> {
    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState,
    ): TriggerResult {
        val isThereEnoughEnergy = gameState.baseProductionRate > energyThreshold
        return if (isThereEnoughEnergy) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
