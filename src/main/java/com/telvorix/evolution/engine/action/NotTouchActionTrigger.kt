/*
 * Inverts another touch trigger by passing the same touch input, time and state straight through
 * to it.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class NotTouchActionTrigger(private val trigger: TouchTrigger<TriggerResult>) :
    TouchTrigger<TriggerResult> {
    override fun shouldTrigger(
        touchInput: TouchInput,
        gameTime: GameTime,
        gameState: GameState,
    ): TriggerResult =
        if (trigger.shouldTrigger(
                touchInput,
                gameTime,
                gameState,
            ) == TriggerResult.DoSomething
        ) {
            // Reached only when the wrapped trigger returns exactly DoSomething; any other result
            // falls to the else branch and yields DoSomething.
            TriggerResult.DoNothing
        } else {
            TriggerResult.DoSomething
        }
}
