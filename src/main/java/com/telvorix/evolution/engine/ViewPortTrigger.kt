/*
 * Says whether the current viewport location lies in the half-open range from start up to end, and
 * returns DoSomething or DoNothing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.updater.ViewportLocationCalculator

data class ViewPortTrigger(
    private val start: Float,
    private val end: Float,
    private val viewportLocationCalculator: ViewportLocationCalculator = ViewportLocationCalculator()
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val calculateLocation = viewportLocationCalculator.calculateLocation(gameState)
        // The end is excluded. With start 1 and end 2, a location of 2.0 gives DoNothing, and if
        // start is not below end the trigger never fires.
        return if (calculateLocation >= start && calculateLocation < end) {
           TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
