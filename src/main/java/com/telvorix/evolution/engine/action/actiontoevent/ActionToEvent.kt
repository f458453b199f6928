package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

/**
 * Create one or more event from the given action
 */
fun interface ActionToEvent {
    /**
     * Appends to the caller's list instead of returning events; the generators here add nothing
     * for other action types.
     */
    fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction)
}
