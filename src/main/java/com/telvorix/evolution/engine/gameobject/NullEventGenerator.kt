/*
 * Provides an event generator that returns an empty list for any time and state. The private
 * constructor makes NullEventGenerator() resolve to invoke, which returns one shared instance.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.time.GameTime

class NullEventGenerator private constructor() : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return emptyList()
    }

    companion object {
        private val singleton = NullEventGenerator()
        operator fun invoke() = singleton
    }
}
