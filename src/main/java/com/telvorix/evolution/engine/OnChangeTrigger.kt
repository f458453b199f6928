/*
 * Wraps another trigger and fires whenever its result differs from the previous call, on both
 * rising and falling edges.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

internal data class OnChangeTrigger(private val trigger: Trigger<TriggerResult>) : Trigger<TriggerResult> {
    /**
     * Starts as DoNothing, so an inner DoSomething on the very first call counts as a change.
     */
    private var lastState: TriggerResult = TriggerResult.DoNothing

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val result = trigger.shouldTrigger(gameTime, gameState)
        // Example: inner DoNothing, DoSomething, DoSomething, DoNothing gives DoNothing,
        // DoSomething, DoNothing, DoSomething.
        return if (result != lastState) {
            lastState = result
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
