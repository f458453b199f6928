/*
 * Rate-limits an inner trigger: a result other than DoNothing passes only when the timed trigger
 * is due, which restarts the timer.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class DelayTrigger(
    private val timeTrigger:TimedTrigger,
    private val trigger:Trigger<TriggerResult>
):Trigger<TriggerResult> {

    override fun reset() {
        super.reset()
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val result = trigger.shouldTrigger(gameTime, gameState)
        // The inner trigger is polled on every call, but the timer is checked only when its result
        // is active.
        if(result != TriggerResult.DoNothing && timeTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething){
            timeTrigger.reset()
            return result
        }
        return TriggerResult.DoNothing
    }
}
