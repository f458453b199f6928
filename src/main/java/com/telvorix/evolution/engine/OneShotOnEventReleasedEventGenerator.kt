/*
 * Forwards every call to the wrapped generator and reports Complete from the first call that
 * returns any events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class OneShotOnEventReleasedEventGenerator(
    private val eventGenerator: EventGenerator
) : EventGenerator {
    private var state: EventGenerator.State = EventGenerator.State.Active

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // generateEvents keeps delegating after Complete, and only getState reflects that events
        // were released.
        return eventGenerator.generateEvents(gameTime, gameState).also {
            // An empty list leaves the state Active.
            if (it.isNotEmpty()) {
                state = EventGenerator.State.Complete
            }
        }
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        return state
    }
}
