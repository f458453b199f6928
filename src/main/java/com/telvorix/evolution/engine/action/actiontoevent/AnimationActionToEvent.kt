/*
 * Maps GameAction.Animation to Event.Animate, carrying the same game object and animation type;
 * other actions add nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class AnimationActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Animation) {
            events.add(Event.Animate(action.gameObject, action.animationType))
        }
    }

    companion object {
        /**
         * Because the constructor is private, calling AnimationActionToEvent() returns the one
         * shared instance rather than building a new one.
         */
        operator fun invoke(): AnimationActionToEvent {
            return singleton
        }

        private var singleton = AnimationActionToEvent()
    }
}
