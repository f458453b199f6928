/*
 * Returns the same events list on every generateEvents call, ignoring both time and game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class StaticEventGenerator(
    val events: List<Event>
) : EventGenerator {
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ) = events

    /**
     * There is no state to report, so every call throws the shared
     * StatelessEventGeneratorException object.
     */
    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        throw StatelessEventGeneratorException
    }

    object StatelessEventGeneratorException : Exception()
}
