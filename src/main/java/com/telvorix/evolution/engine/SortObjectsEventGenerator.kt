/*
 * Supplies one shared generator that, on each call, emits a single event asking for the game state
 * to be sorted by a new SortObjectsGameStateUpdater. It ignores the time and the state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SortObjectsGameStateUpdater
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

class SortObjectsEventGenerator private constructor() : EventGenerator{
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(
            Event.UpdateGameState(
                SortObjectsGameStateUpdater()
            )
        )
    }
    companion object {
        /**
         * invoke() always hands back this instance, and the class holds no state of its own to
         * share.
         */
        private val singleton = SortObjectsEventGenerator()
        operator fun invoke() = singleton
    }
}
