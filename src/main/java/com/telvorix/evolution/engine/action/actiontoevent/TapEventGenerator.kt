/*
 * Wraps a tap action's model in a tap event and ignores every other action; one shared instance is
 * reached through the companion's invoke.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class TapEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        when (action) {
            is GameAction.Tap -> {
                events.add(Event.Tap(action.model))
            }

            else -> {}
        }
    }

    companion object {
        private val singleton = TapEventGenerator()

        /**
         * TapEventGenerator() always returns this single stateless instance.
         */
        operator fun invoke(): TapEventGenerator = singleton
    }
}
