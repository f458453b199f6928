/*
 * Chooses between two event generators by asking the trigger again on every call. A DoSomething
 * result delegates to the positive generator, and any other TriggerResult goes to the negative
 * one.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class IfElseEventGenerator(
    private val trigger: Trigger<TriggerResult>,
    private val positiveEvents: EventGenerator,
    private val negativeEvents: EventGenerator
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val triggerResult = trigger.shouldTrigger(gameTime, gameState)
        return if (triggerResult == TriggerResult.DoSomething) {
            positiveEvents.generateEvents(gameTime, gameState)
        } else {
            negativeEvents.generateEvents(gameTime, gameState)
        }
    }

    /**
     * The trigger is evaluated here separately from generateEvents. If its answer depends on time
     * or state, the state reported may come from the other branch than the last events generated.
     */
    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        val triggerResult = trigger.shouldTrigger(gameTime, gameState)
        return if (triggerResult == TriggerResult.DoSomething) {
            positiveEvents.getState(gameTime, gameState)
        } else {
            negativeEvents.getState(gameTime, gameState)
        }
    }
}
