/*
 * Runs a wrapped generator's events while a trigger decides when the whole generator counts as
 * finished.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

/**
 * Generates events using eventGenerator until trigger has triggered
 */
data class DoUntilEventGenerator(
    private val trigger: Trigger<TriggerResult>,
    private val eventGenerator: EventGenerator
) : EventGenerator {

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        // The trigger is polled on every getState call, and a DoSomething result reports Complete.
        // generateEvents does not consult the trigger, so it keeps delegating regardless of state.
        return if (trigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            EventGenerator.State.Complete
        } else EventGenerator.State.Active
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return eventGenerator.generateEvents(gameTime, gameState)
    }
}
