/*
 * Wraps another event generator with a timed removal. Until the timer reports DoSomething, events
 * come from the wrapped generator; once it does, the object is removed instead.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class SelfDestructActionGenerator(
    private val timedTrigger: TimedTrigger,
    private val gameObject: GameObject,
    private val activeEventGenerator: EventGenerator,
):  EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // The trigger is checked first on every call, so the wrapped generator is not called on
        // any call where the trigger fires.
        return if (timedTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            listOf(Event.RemoveObject(gameObject))
        } else {
            activeEventGenerator.generateEvents(gameTime, gameState)
        }
    }

}
