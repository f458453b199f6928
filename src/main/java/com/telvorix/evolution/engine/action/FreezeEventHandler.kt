/*
 * Freezes an object by giving it a TimedEventGenerator triggered after the event's freezeTime. An
 * object that already has a timed generator keeps its pending events and only gets a fresh
 * trigger. Any other object has its generator replaced by one that will emit UnFreeze.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.TimedEventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class FreezeEventHandler private constructor() : SingleEventHandler {

    companion object {
        private val singleton = FreezeEventHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.FreezeCreature) {
            val mutableObject = gameState.getMutableObject(event.gameObject)
            val eventGenerator = mutableObject.eventGenerator
            if (eventGenerator is TimedEventGenerator) {
                // Only the trigger is replaced here. If the pending events include an earlier
                // UnFreeze, the generators it captured stay as they were.
                mutableObject.eventGenerator = eventGenerator.copy(trigger = TimedTrigger(event.freezeTime))
            } else {
                // The current event and touch action generators are captured in UnFreeze before
                // the field below overwrites the event generator.
                val newGenerateAfter = TimedEventGenerator(
                    listOf(Event.UnFreeze(mutableObject, mutableObject.eventGenerator, mutableObject.touchActionGenerator)),
                    TimedTrigger(event.freezeTime)
                )
                mutableObject.eventGenerator = newGenerateAfter
            }
        }
    }

}
