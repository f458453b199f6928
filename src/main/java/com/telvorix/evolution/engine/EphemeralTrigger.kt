/*
 * Returns DoSomething only when the entry stored under key equals state, and DoNothing for any
 * other value. The comparison uses EphemeralData's data-class equality, so it matches on the
 * wrapped item.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class EphemeralTrigger(private val key: String, private val state: EphemeralData) : Trigger<TriggerResult> {

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (gameState.ephemeralState[key] == state) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
