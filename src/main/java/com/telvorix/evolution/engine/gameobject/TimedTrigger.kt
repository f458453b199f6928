/*
 * A periodic timer that adds game time to its own counter on every poll and reports DoSomething
 * once that counter reaches timePerEvent. The counter is not reduced when the trigger fires, so it
 * keeps firing until reset clears it. The progress, timeRemaining and timeElapsed getters all read
 * the same counter.
 */
package com.telvorix.evolution.engine.gameobject

import com.squareup.moshi.Json
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.ProgressTracker
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class TimedTrigger (
    @Json(name = "timePerEvent")
    val timePerEvent: Long,
    @Json(name = "startAtTime")
    private val startAtTime: Long = 0L,
    @Json(name = "paused")
    var paused: Boolean = false
) : Trigger<TriggerResult>, ProgressTracker {
    /**
     * Begins at startAtTime, so a trigger can start partway through its period, but reset always
     * returns it to zero.
     */
    @Json(name = "totalTimeElapsed")
    private var totalTimeElapsed = startAtTime

    init {
        require(timePerEvent > 0) { "Time per event must be greater than 0" }
    }

    val timeElapsed: Long
        get() = totalTimeElapsed

    val totalTime: Long
        get() = timePerEvent

    /**
     * Adds time even while paused, unlike polling.
     */
    fun addTime(timeToAdvance: Long) {
        totalTimeElapsed += timeToAdvance
    }

    /**
     * For example, 50 elapsed of 200 gives 0.25, and any value past the period stays at 1.0.
     */
    override val progress: Float
        get() = (totalTimeElapsed.toFloat() / timePerEvent).coerceAtMost(1.0f)

    override fun reset() {
        totalTimeElapsed = 0L
    }

    fun toggle() {
        paused = !paused
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult =
        if (shouldTrigger(gameTime.timeElapsed)) TriggerResult.DoSomething else TriggerResult.DoNothing

    // Time only accumulates while not paused; fires once the elapsed time reaches the period
    private fun shouldTrigger(timeElapsed: Long): Boolean {
        if (!paused) totalTimeElapsed += timeElapsed
        return (totalTimeElapsed >= timePerEvent)
    }

    /**
     * Goes negative once the period is passed; for example, 120 elapsed of 100 gives -20.
     */
    fun timeRemaining(): Long {
        return timePerEvent - totalTimeElapsed
    }
}
