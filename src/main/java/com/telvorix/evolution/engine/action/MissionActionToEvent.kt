/*
 * Turns any incoming action into one spawn event for a fixed artifact holding a fresh mission
 * trigger, ignoring the action and game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class MissionActionToEvent private constructor() : ActionToEvent {

    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        events.add(Event.Purchase.SpawnEvent(GameObjectModel.Fixed.Artifact(MissionTrigger())))
    }

    companion object {
        private val singleton = MissionActionToEvent()
        /**
         * Calling the companion returns the single shared instance.
         */
        operator fun invoke() = singleton
    }
}
