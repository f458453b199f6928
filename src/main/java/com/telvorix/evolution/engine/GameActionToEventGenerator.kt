/*
 * Adapts a single GameAction to the EventGenerator interface by gathering the events that the
 * action produces into a new list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class GameActionToEventGenerator(private val gameAction: GameAction) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val events = mutableListOf<Event>()
        // The action fills the list it is given and also receives itself as the last argument,
        // while gameTime is not passed on.
        gameAction.createEvents(events, gameState, gameAction)
        return events
    }
}
