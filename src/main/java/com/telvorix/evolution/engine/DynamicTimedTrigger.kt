package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Triggers once the accumulated time reaches the total time given by the time parser.
 */
data class DynamicTimedTrigger(
    private val timeParser: TimeParser
) : Trigger<TriggerResult> {
    /**
     * Declared in the body, so it is not part of data class equality or copy().
     */
    var timeElapsed = 0L
    override fun reset() {
        timeElapsed = 0L
    }

    /**
     * Time adds up across calls, and the total is read from gameState each time. Once reached,
     * this stays DoSomething until reset(). With steps of 16 and a total of 48, it fires on the
     * third call.
     */
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        timeElapsed += gameTime.timeElapsed
        return if (timeElapsed >= timeParser.getTotalTime(gameState)) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
