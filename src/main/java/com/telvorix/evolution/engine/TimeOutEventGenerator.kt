/*
 * Gives an event generator a deadline: until it returns its first non-empty event list, each call
 * first asks the trigger. Once the trigger answers DoSomething, the fallback's events are returned
 * instead and the state turns Complete.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class TimeOutEventGenerator(
    private val trigger: Trigger<TriggerResult>,
    private val eventGenerator: EventGenerator,
    private val onTimeOutEventGenerator: EventGenerator = NullEventGenerator()
) : EventGenerator {
    /**
     * Set by the first non-empty result, after which the trigger is never asked; neither flag is a
     * constructor property, so equals and copy ignore both.
     */
    private var active = false
    private var timedOut = false
    override fun getState(gameTime: GameTime, gameState: GameState) = if (timedOut) {
        EventGenerator.State.Complete
    } else {
        eventGenerator.getState(gameTime, gameState)
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> =
        if (!active && trigger.shouldTrigger(
                gameTime,
                gameState
            ) == TriggerResult.DoSomething
        ) {
            timedOut = true
            onTimeOutEventGenerator.generateEvents(gameTime, gameState)
        } else {
            val result = eventGenerator.generateEvents(gameTime, gameState)
            if (result.isNotEmpty()) {
                active = true
            }
            result
        }
}
