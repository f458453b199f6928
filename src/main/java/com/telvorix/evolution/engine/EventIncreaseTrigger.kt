/*
 * Reports DoSomething once the EventCounter state for eventString (default "pop") is Complete.
 * Until then, each call records the count and reports DoNothing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

/**
 * returns [TriggerResult.DoSomething] once the [EventCounter] of the associated event reports Complete
 */
data class EventIncreaseTrigger(
    private val eventString: String = "pop"
) : Trigger<TriggerResult> {

    /**
     * Each trigger instance owns its own counter.
     */
    private val eventCounter = EventCounter()
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (eventCounter.getState(gameState, eventString) == EventGenerator.State.Complete) {
            TriggerResult.DoSomething
        } else {
            // The count is set only on the incomplete path.
            eventCounter.setEventCount(gameState, eventString)
            TriggerResult.DoNothing
        }
    }
}
