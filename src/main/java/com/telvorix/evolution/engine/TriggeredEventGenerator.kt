/*
 * Gates another EventGenerator behind a Trigger: events come out only on calls where the trigger
 * answers DoSomething. Otherwise the result is an empty list. State queries skip the trigger and
 * go straight to the wrapped generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class TriggeredEventGenerator(
    private val trigger: Trigger<TriggerResult>,
    private val eventGenerator: EventGenerator
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> =
        if (trigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            eventGenerator.generateEvents(gameTime, gameState)
        } else {
            emptyList()
        }

    /**
     * State is delegated even when the trigger would not fire, so it reflects the wrapped
     * generator whether or not the gate is open.
     */
    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State =
        eventGenerator.getState(gameTime, gameState)
}
