/*
 * Trigger that inverts the decision of the trigger it wraps.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class NotTrigger(private val trigger: Trigger<TriggerResult>) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // Only DoNothing from the wrapped trigger becomes DoSomething; any other result becomes
        // DoNothing.
        return if (trigger.shouldTrigger(
                gameTime,
                gameState
            ) == TriggerResult.DoNothing
        ) TriggerResult.DoSomething else TriggerResult.DoNothing
    }
}
