/*
 * Passes the wrapped trigger's results through until it first returns DoSomething; then oneShot
 * turns false and each later call returns DoNothing without asking the wrapped trigger.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class OneShotTrigger(private val trigger: Trigger<TriggerResult>) : Trigger<TriggerResult> {

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult = if (oneShot) {
        trigger.shouldTrigger(gameTime, gameState).also {
            oneShot = it != TriggerResult.DoSomething
        }

    } else {
        TriggerResult.DoNothing
    }

    var oneShot = true
}
