/*
 * Passes the wrapped trigger's results through until it first returns DoSomething, then always
 * returns DoNothing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

internal data class OneShotTrigger(private val trigger: Trigger<TriggerResult>) : Trigger<TriggerResult> {
    /**
     * Public and mutable, so outside code can set it back to true and re-arm the trigger.
     */
    var oneShot = true

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (oneShot) {
            // Example: inner DoNothing, DoSomething, DoSomething gives DoNothing, DoSomething,
            // DoNothing.
            trigger.shouldTrigger(gameTime, gameState).also { oneShot = (it != TriggerResult.DoSomething) }
        } else {
            TriggerResult.DoNothing
        }
    }
}
