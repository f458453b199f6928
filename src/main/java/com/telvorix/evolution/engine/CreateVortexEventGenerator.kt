/*
 * Produces a generator with a single spawn event for the GenericOrchestrator model, set up by
 * VortexObjectInitializer and wrapped in StaticEventGenerator and OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator

class CreateVortexEventGenerator private constructor() {
    companion object {
        /**
         * Takes no arguments, so each generator it returns carries the same model and initializer
         * type.
         */
        operator fun invoke(): EventGenerator = OneShotEventGenerator(
            eventGenerator = StaticEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(
                        model = GenericOrchestrator,
                        objectInitializer = VortexObjectInitializer()
                    )
                )
            )
        )
    }
}
