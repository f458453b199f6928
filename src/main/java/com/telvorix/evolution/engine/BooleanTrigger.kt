/*
 * A trigger whose answer is fixed when it is built: it ignores game time and state, returning
 * DoSomething when true and DoNothing when false.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class BooleanTrigger(private val shouldTrigger: Boolean): Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult = if(shouldTrigger) TriggerResult.DoSomething else TriggerResult.DoNothing
}
