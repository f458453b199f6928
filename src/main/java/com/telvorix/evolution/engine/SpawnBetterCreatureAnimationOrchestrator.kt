/*
 * Wraps in a StaticEventGenerator a single spawn of GenericOrchestrator. The spawn's initializer
 * gives the orchestrator the better-creature animation for the passed game object. The event list
 * is built once, when invoke runs.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator

class SpawnBetterCreatureAnimationOrchestrator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return StaticEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(
                        GenericOrchestrator,
                        objectInitializer = SpawnBetterCreatureAnimationObjectInitializer(gameObject)
                    )
                )
            )
        }
    }
}
