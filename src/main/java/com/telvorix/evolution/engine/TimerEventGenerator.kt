/*
 * Wraps another event generator so it produces events only when the timed trigger reports
 * DoSomething, and an empty list otherwise. State queries go straight to the wrapped generator,
 * whatever the trigger says.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class TimerEventGenerator(
    private val timedTrigger: Trigger<TriggerResult>,
    private val eventGenerator: EventGenerator
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        if (timedTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            // The trigger is reset before generating, so it starts over after each firing.
            timedTrigger.reset()
            return eventGenerator.generateEvents(gameTime, gameState)
        }
        return listOf()
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        return eventGenerator.getState(gameTime, gameState)
    }
}
