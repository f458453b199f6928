/*
 * Turns an UpdateMission game action into one UpdateMission event carrying the same
 * timeToSubtract, appended to the caller's list. Other actions add nothing, and the game state is
 * not read.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent

class UpdateMissionToEvent private constructor() : ActionToEvent{
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action !is GameAction.UpdateMission) return
        events += Event.UpdateMission(action.timeToSubtract)
    }
    companion object {
        operator fun invoke() = singleton
        private val singleton = UpdateMissionToEvent()
    }
}
