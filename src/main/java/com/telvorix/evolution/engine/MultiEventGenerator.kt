/*
 * Runs a list of event generators in sequence, delegating to one at a time and moving on once the
 * current one reports Complete. The whole reports Active until the last generator is active, then
 * mirrors that generator's state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class MultiEventGenerator(
    private val eventGenerators: List<EventGenerator>
) : EventGenerator {

    private var activeIndex = 0

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val state = eventGenerators[activeIndex].getState(gameTime, gameState)
        // This advances at most one step per call and never past the last generator. The last one
        // keeps generating even after it reports Complete.
        if (state == EventGenerator.State.Complete && activeIndex + 1 < eventGenerators.size) {
            activeIndex += 1
        }
        return eventGenerators[activeIndex].generateEvents(gameTime, gameState)
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        return if (activeIndex == eventGenerators.size - 1) {
            eventGenerators[activeIndex].getState(gameTime, gameState)
        } else {
            EventGenerator.State.Active
        }
    }
}
