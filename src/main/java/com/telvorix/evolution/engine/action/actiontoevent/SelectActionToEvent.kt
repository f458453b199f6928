/*
 * Maps a touch action to one select event per selected object, each carrying the touch's down
 * point. The constructor is private, so the single shared instance is obtained through the
 * companion's invoke.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObject

/**
 * Creates a select event for every object selected by a touch action
 */
class SelectActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        when (action) {
            is GameAction.Touch -> {
                // An empty selection adds nothing; the loop alone would do the same, so this check
                // only skips the iteration.
                if (action.selectedObjects.isNotEmpty()) {
                    for (gameObject in action.selectedObjects) {
                        events.add(
                            Event.SelectObject(
                                gameObject = gameObject,
                                downTouchPoint = action.downTouchPoint
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    companion object {
        private val singleton = SelectActionToEvent()

        /**
         * Calling SelectActionToEvent() returns the same stateless instance every time.
         */
        operator fun invoke(): SelectActionToEvent = singleton
    }
}
