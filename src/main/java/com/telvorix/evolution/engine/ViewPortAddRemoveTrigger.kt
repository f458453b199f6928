/*
 * Turns the in-range or out-of-range result of a ViewPortTrigger into change events: Add when the
 * viewport enters the start–end band, Remove when it leaves, and Nothing on every call in between.
 * The instance remembers the last result, so each consumer needs its own instance, and calls must
 * come in time order.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AddRemoveTriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.updater.ViewportLocationCalculator

data class ViewPortAddRemoveTrigger constructor(
    private val viewPortTrigger: ViewPortTrigger,
    private val viewportLocationCalculator: ViewportLocationCalculator = ViewportLocationCalculator()
) : Trigger<AddRemoveTriggerResult> {

    companion object {
        /**
         * Lets callers write ViewPortAddRemoveTrigger(start, end) and makes sure the inner trigger
         * and this wrapper share one location calculator.
         */
        operator fun invoke(
            start: Float,
            end: Float,
            viewportLocationCalculator: ViewportLocationCalculator = ViewportLocationCalculator()
        ): ViewPortAddRemoveTrigger {
            return ViewPortAddRemoveTrigger(
                viewPortTrigger = ViewPortTrigger(
                    start = start,
                    end = end,
                    viewportLocationCalculator = viewportLocationCalculator,
                ),
                viewportLocationCalculator = viewportLocationCalculator,
            )
        }
    }

    /**
     * Starting at DoNothing means a viewport that begins outside the band gives Nothing on the
     * first call, and one that begins inside gives Add. Being a body property, it is left out of
     * the data class equals and hashCode.
     */
    private var previousTriggerResult: TriggerResult = TriggerResult.DoNothing

    private fun addRemoveTriggerResult(gameTime: GameTime, gameState: GameState): TriggerResult {
        return viewPortTrigger.shouldTrigger(gameTime, gameState)
    }

    // Reports Add/Remove only when the viewport state changes, Nothing otherwise
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): AddRemoveTriggerResult {
        val currentResult = addRemoveTriggerResult(gameTime, gameState)
        // Example with start 0 and end 1: locations 0.5, 0.7 and 1.2 on three calls give Add,
        // Nothing and Remove.
        return if (currentResult != previousTriggerResult) {
            previousTriggerResult = currentResult
            when (currentResult) {
                TriggerResult.DoSomething -> AddRemoveTriggerResult.Add
                TriggerResult.DoNothing -> AddRemoveTriggerResult.Remove
            }
        } else {
            AddRemoveTriggerResult.Nothing
        }
    }
}
