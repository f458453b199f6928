/*
 * Emits a fixed list of events the first time its timed trigger returns DoSomething, then reports
 * itself complete.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class TimedEventGenerator(
    private val events: List<Event>,
    private val trigger: TimedTrigger,
) : EventGenerator {
    // Events fire only once, the first time the trigger says so
    private var oneShot = true
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        // Once the flag is cleared, && short-circuits, so the trigger is not consulted again.
        return if (oneShot && trigger.shouldTrigger(
                gameTime,
                gameState
            ) == TriggerResult.DoSomething
        ) {
            // The flag is cleared before returning, so later calls get an empty list.
            oneShot = false
            events
        } else {
            emptyList()
        }
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        // State depends only on the flag. It is Active until the events have been emitted and
        // Complete afterwards.
        return if (oneShot) EventGenerator.State.Active else EventGenerator.State.Complete
    }
}
