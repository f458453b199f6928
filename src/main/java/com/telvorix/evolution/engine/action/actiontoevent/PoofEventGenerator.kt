/*
 * When a poof is touched, adds one spawn event for the invisible dandelion seed generator model.
 * The game state is not read, and every other action adds nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class PoofEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action !is GameAction.TouchedPoof) return
        events.add(Event.Purchase.SpawnEvent(
            GameObjectModel.Invisible.DandelionSeedGenerator
        ))
    }

    companion object{
        /**
         * Returns the one shared instance, since the constructor is private.
         */
        operator fun invoke(): PoofEventGenerator = singleton
        private val singleton = PoofEventGenerator()
    }
}
