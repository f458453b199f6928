/*
 * Builds an event generator for a single config change. The key/value pair becomes one
 * UpdateConfig event from a StaticEventGenerator, which is then wrapped in OneShotEventGenerator;
 * the class itself is never instantiated.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator

class UpdateConfigEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            key: String,
            value: Any
        ): EventGenerator = OneShotEventGenerator(
            StaticEventGenerator(
                listOf(
                    Event.UpdateConfig(
                        mapOf(
                            key to ConfigHolder(value)
                        )
                    )
                )
            )
        )
    }
}
