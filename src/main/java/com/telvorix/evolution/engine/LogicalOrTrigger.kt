/*
 * Combines triggers so a frame fires when at least one wrapped trigger returns DoSomething; an
 * empty list never fires. Resetting resets every wrapped trigger together.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class LogicalOrTrigger(
    private val triggers: List<Trigger<TriggerResult>>
) : Trigger<TriggerResult> {
    companion object {
        operator fun invoke(
            trigger1: Trigger<TriggerResult>,
            trigger2: Trigger<TriggerResult>
        ): Trigger<TriggerResult> {
            return LogicalOrTrigger(listOf(trigger1, trigger2))
        }
    }

    override fun reset() {
        triggers.forEach(Trigger<*>::reset)
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // any() stops at the first trigger that fires, so later triggers are not asked that frame.
        return if (triggers.any { it.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething }) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
