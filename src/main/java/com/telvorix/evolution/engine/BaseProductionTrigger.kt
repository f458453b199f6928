/*
 * Gates an action on base production: the trigger fires only when the game state's production rate
 * reaches a minimum energy.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class BaseProductionTrigger(private val minEnergy: Energy) : Trigger<TriggerResult> {
    override fun reset() {
        return super.reset()
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // A rate exactly equal to minEnergy counts as enough.
        return if (gameState.baseProductionRate < minEnergy) {
            TriggerResult.DoNothing
        } else {
            TriggerResult.DoSomething
        }
    }
}
