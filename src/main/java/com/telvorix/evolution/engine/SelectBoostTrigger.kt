/*
 * Fires while nothing is stored under the "boost" key in the ephemeral state and does nothing once
 * a value is present. It holds no fields, so one shared instance is returned.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

class SelectBoostTrigger private constructor() : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if(gameState.ephemeralState.get("boost") == null) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }

    companion object {
        private val singleton = SelectBoostTrigger()
        operator fun invoke() = singleton
    }
}
