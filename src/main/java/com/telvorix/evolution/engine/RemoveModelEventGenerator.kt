/*
 * Returns a generator for removing a model. A one-element list holding Event.RemoveModel for that
 * model sits in a StaticEventGenerator, which is wrapped in OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class RemoveModelEventGenerator private constructor() {
    companion object {
        operator fun invoke(model: GameObjectModel): EventGenerator {
            return OneShotEventGenerator(
                eventGenerator = StaticEventGenerator(
                    listOf(
                        element = Event.RemoveModel(model),
                    ),
                ),
            )
        }
    }
}
