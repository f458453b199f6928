/*
 * Combines several touch triggers into one and reduces their results to DoSomething or DoNothing,
 * whatever non-DoNothing value each inner trigger gives.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

/**
 * Logical And. Triggers only if none of the inner touch triggers returns DoNothing.
 */
data class LogicalAndTouchTrigger(
    private val triggers: List<TouchTrigger<TriggerResult>>,
) : TouchTrigger<TriggerResult> {
    /**
     * The all check stops at the first DoNothing, so later triggers are not called; an empty list
     * gives DoSomething.
     */
    override fun shouldTrigger(
        touchInput: TouchInput,
        gameTime: GameTime,
        gameState: GameState
    ): TriggerResult =
        triggers.all { it.shouldTrigger(touchInput, gameTime, gameState) != TriggerResult.DoNothing }.let {
            if (it) TriggerResult.DoSomething else TriggerResult.DoNothing
        }
}
