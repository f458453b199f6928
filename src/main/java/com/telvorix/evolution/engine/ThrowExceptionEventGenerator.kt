/*
 * Reports a stored Throwable through the game's error handler instead of throwing it, and produces
 * no events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class ThrowExceptionEventGenerator(private val exception: Throwable) : EventGenerator {
    /**
     * Reports Complete regardless of time or state.
     */
    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State = EventGenerator.State.Complete

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Each call reports the same exception again.
        gameState.errorHandler.handleError(exception)
        return emptyList()
    }
}
