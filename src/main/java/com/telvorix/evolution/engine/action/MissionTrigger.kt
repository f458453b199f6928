/*
 * Tracks a mission's timer through a timed trigger. It exposes the trigger's progress and maps the
 * trigger's result onto a mission result.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class MissionTrigger(val timedTrigger: TimedTrigger = TimedTrigger(TWELVE_HOURS)): Trigger<MissionResult>,
    ProgressTracker {
    /**
     * Time added here goes straight to the held timed trigger, which both progress and
     * shouldTrigger read from.
     */
    fun addTime(time: Long) {
        timedTrigger.addTime(time)
    }

    override val progress: Float get() = timedTrigger.progress

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): MissionResult {
        // Only DoSomething counts as complete; every other trigger result means incomplete.
        return when (timedTrigger.shouldTrigger(gameTime, gameState)) {
            TriggerResult.DoSomething -> MissionResult.Complete
            else -> MissionResult.Incomplete
        }
    }

    companion object {
        /**
         * Twelve hours in milliseconds: 12 × 60 × 60 × 1000.
         */
        const val TWELVE_HOURS = 43200000L
    }
}
