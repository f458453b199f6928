/*
 * Puts an event generator behind a trigger: the inner generator runs only when the trigger reports
 * DoSomething, and otherwise no events are produced.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class ResetTriggerOnEmissionEventGenerator(
    private val trigger: Trigger<TriggerResult>,
    private val eventGenerator: EventGenerator


) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val action = trigger.shouldTrigger(gameTime, gameState)
        if (action == TriggerResult.DoSomething) {
            val events = eventGenerator.generateEvents(gameTime, gameState)
            // The trigger resets only after a non-empty emission, so a firing that yields nothing
            // leaves it ready to try again on the next call.
            if (events.isNotEmpty()) {
                trigger.reset()
            }
            return events
        }
        return emptyList()
    }
}
