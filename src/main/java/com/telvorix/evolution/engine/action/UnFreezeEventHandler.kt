/*
 * Handles UnFreeze events by clearing the Frozen tag on the event's object and installing the
 * event's event and touch action generators on it; other events are ignored.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId

class UnFreezeEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UnFreeze) {
            gameState.getMutableObject(event.gameObject).apply {
                tags.setTag(TagId.Frozen, GameObjectTag.None)
                eventGenerator = event.eventGenerator
                touchActionGenerator = event.touchActionGenerator
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so UnFreezeEventHandler() returns this one shared instance
         * through invoke.
         */
        private val singleton = UnFreezeEventHandler()
        operator fun invoke(): UnFreezeEventHandler = singleton
    }
}
