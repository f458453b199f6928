/*
 * Combines triggers so a frame fires only when every wrapped trigger returns DoSomething; an empty
 * list always fires. Resetting resets every wrapped trigger, not just those consulted.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class LogicalAndTrigger(
    private val triggers: List<Trigger<TriggerResult>>
) : Trigger<TriggerResult> {
    companion object {
        operator fun invoke(
            trigger1: Trigger<TriggerResult>,
            trigger2: Trigger<TriggerResult>
        ): Trigger<TriggerResult> {
            return LogicalAndTrigger(listOf(trigger1, trigger2))
        }
    }

    override fun reset() {
        triggers.forEach(Trigger<*>::reset)
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // all() stops at the first trigger that does nothing, so triggers later in the list are
        // not asked that frame.
        return if (triggers.all { it.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething }) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
