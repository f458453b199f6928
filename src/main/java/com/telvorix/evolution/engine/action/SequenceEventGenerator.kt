/*
 * Runs a list of event generators in order by delegating each call to the first one that reports
 * Active. A later generator runs only once every earlier one has stopped being Active.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class SequenceEventGenerator(
    private val eventGenerators: List<EventGenerator>
): EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Stops at the first Active generator, even if that generator returns an empty list. When
        // no generator is Active, or the list is empty, the result is an empty list.
        return eventGenerators.firstNotNullOfOrNull {
            val state = it.getState(gameTime, gameState)
            if(state == EventGenerator.State.Active) {
                return@firstNotNullOfOrNull it.generateEvents(gameTime, gameState)
            } else {
                return@firstNotNullOfOrNull null
            }
        } ?: listOf()
    }

    /**
     * Returns Active if any generator is Active; otherwise, including for an empty list, returns
     * Complete.
     */
    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        eventGenerators.forEach {
            if(it.getState(gameTime, gameState) == EventGenerator.State.Active) {
                return EventGenerator.State.Active
            }
        }
        return EventGenerator.State.Complete
    }
}
