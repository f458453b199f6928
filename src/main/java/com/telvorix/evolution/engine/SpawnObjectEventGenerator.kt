/*
 * Wraps a single spawn event for the given model, built without an initializer argument, in
 * OneShotEventGenerator over a static list. This is the same wrapping the other spawn generators
 * here use.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class SpawnObjectEventGenerator private constructor() {

    companion object {
        operator fun invoke(modelToSpawn: GameObjectModel): EventGenerator {
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Purchase.SpawnEvent(modelToSpawn)
                    )
                )
            )
        }
    }
}
