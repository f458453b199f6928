/*
 * Prepares a game object for a timed change. The object gets a timed event generator that, once
 * freezeTrigger fires, emits one ModifyObject event applying an EventGeneratorObjectInitializer
 * built from eventGenerator. The touchActionGenerator takes effect at once.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TimedEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class FreezeObjectInitializer(
    private val freezeTrigger: TimedTrigger,
    private val eventGenerator: EventGenerator,
    private val touchActionGenerator: TouchActionGenerator
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val generateNextModel = EventGeneratorObjectInitializer(eventGenerator)
        val eventList: List<Event> = listOf(Event.ModifyObject(gameObject, generateNextModel))
        // The event list is built before the generator is swapped, so the event targets the same
        // object whose generator is assigned here.
        gameObject.eventGenerator = TimedEventGenerator(eventList, freezeTrigger)
        gameObject.touchActionGenerator = touchActionGenerator
    }
}
