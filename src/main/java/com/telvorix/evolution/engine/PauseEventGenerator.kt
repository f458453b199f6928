/*
 * Produces no events. It reports Active while its trigger returns DoNothing and Complete
 * otherwise, so it only delays whatever waits on its completion.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class PauseEventGenerator(private val trigger: Trigger<TriggerResult>) : EventGenerator {
    companion object {
        /**
         * Wraps timeToPause in a single TimedTrigger.
         */
        operator fun invoke(timeToPause: Long): EventGenerator = PauseEventGenerator(trigger = TimedTrigger(timeToPause))
    }

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState,
    ): List<Event> {
        return emptyList()
    }

    override fun getState(
        gameTime: GameTime,
        gameState: GameState,
    ): EventGenerator.State {
        // The trigger is checked on every getState call. Any result other than DoNothing counts as
        // finished.
        val result = trigger.shouldTrigger(gameTime, gameState)
        return if (result == TriggerResult.DoNothing) {
            EventGenerator.State.Active
        } else {
            EventGenerator.State.Complete
        }
    }
}
