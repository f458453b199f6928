/*
 * Builds an event generator whose static list holds one spawn event for a GenericOrchestrator
 * object, wrapped in OneShotEventGenerator. The spawn's initializer carries the given game object,
 * and SpawnDoubleCreatureAnimationObjectInitializer then gives the spawned object its own
 * generator built around it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator

class SpawnDoubleCreatureAnimationOrchestrator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator {
            val spawnEvent = Event.Purchase.SpawnEvent(
                GenericOrchestrator,
                objectInitializer = SpawnDoubleCreatureAnimationObjectInitializer(gameObject),
            )
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(spawnEvent)
                )
            )
        }
    }
}
