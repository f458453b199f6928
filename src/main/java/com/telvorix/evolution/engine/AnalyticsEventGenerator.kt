/*
 * Emits an analytics event carrying a GameStateSnapshot whenever its timed trigger fires, then
 * resets the trigger so the next snapshot waits another full period.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameStateSnapshot
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class AnalyticsEventGenerator(
    private val timedTrigger: TimedTrigger = TimedTrigger(TIME_PER_EVENT)
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Only a DoSomething result produces a snapshot; any other TriggerResult yields an empty
        // list and leaves the trigger untouched.
        return if (timedTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            timedTrigger.reset()
            listOf(Event.Analytics(GameStateSnapshot(gameState)))
        } else {
            emptyList()
        }
    }

    companion object {
        private const val TIME_PER_EVENT = 1000L * 60 * 5 // generate an event every 5 minutes
    }
}
