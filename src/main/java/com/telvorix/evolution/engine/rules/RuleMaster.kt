package com.telvorix.evolution.engine.rules

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult

/***
 * Decides whether an event is allowed in the given game state.
 */
interface RuleMaster {
    /**
     * Checks the event against the given state and returns the outcome as an EventResult.
     */
    fun isEventAllowed(event: Event, gameState: GameState): EventResult
}
