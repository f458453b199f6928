/*
 * Fires after a random amount of accumulated game time. It adds each tick's elapsed time, and
 * fires once the sum passes a threshold drawn from [minInterval, maxInterval). It then clears the
 * sum and draws a new threshold.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.time.GameTime
import kotlin.random.Random

data class RandomTrigger(
    private val minInterval: Long = 0L,
    private val maxInterval: Long = 1000,
    private val random: Random = Random(1)
) : Trigger<TriggerResult> {
    private var time = 0L
    private var nextEvent = random.nextLong(minInterval, maxInterval)

    /**
     * Only the accumulated time is cleared; the pending threshold is kept.
     */
    override fun reset() {
        time = 0L
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        time += gameTime.timeElapsed
        // Strictly greater, so a sum exactly equal to the threshold waits another tick.
        val trigger = time > nextEvent
        if (trigger) {
            time = 0L
            nextEvent = random.nextLong(minInterval, maxInterval)
        }
        return if (trigger) TriggerResult.DoSomething else TriggerResult.DoNothing
    }
}
