package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AddRemoveTriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Converts a basic trigger to one that will only return Add or Remove
 * when the result of the wrapped trigger changes
 */
data class AddRemoveTriggerAdapter(
    private val trigger: Trigger<TriggerResult>,
) : Trigger<AddRemoveTriggerResult> {

    /**
     * Starting at DoNothing means a first DoNothing reports Nothing and a first DoSomething
     * reports Add.
     */
    private var previousResult: TriggerResult = TriggerResult.DoNothing

    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState
    ): AddRemoveTriggerResult {
        // previousResult advances on every call, so each change is reported once. For example,
        // DoSomething, DoSomething, DoNothing gives Add, Nothing, Remove.
        val currentResult = trigger.shouldTrigger(gameTime, gameState)
        val result = previousResult
        previousResult = currentResult

        return if (currentResult == result) {
            AddRemoveTriggerResult.Nothing
        } else if (currentResult == TriggerResult.DoSomething) {
            AddRemoveTriggerResult.Add
        } else {
            AddRemoveTriggerResult.Remove
        }
    }
}
