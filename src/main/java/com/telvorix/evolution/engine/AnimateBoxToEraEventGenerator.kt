/*
 * Factory for a generator that, using the one-shot wrapper described below, applies
 * AnimateBoxToEraObjectInitializer's shared instance to the given object through a single
 * ModifyObject event. The private constructor means callers only ever use invoke().
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

/**
 * One shot [EventGenerator] that fires immediately then dies. It modifies the [GameObject]
 * using [AnimateBoxToEraObjectInitializer]
 */
class AnimateBoxToEraEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
        ): EventGenerator {
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.ModifyObject(
                            gameObject,
                            AnimateBoxToEraObjectInitializer()
                        )
                    )
                )
            )
        }
    }
}
