/*
 * Each call builds a generator tree that ends in one ModifyObject event for the given object. Its
 * HeartObjectInitializer is created once, when invoke runs, and sits in a static list inside
 * OneShotEventGenerator, inside a single-entry MultiEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class HeartEventGenerator private constructor() {

    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator = MultiEventGenerator(
            listOf(
                OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.ModifyObject(
                                gameObject,
                                HeartObjectInitializer()
                            )
                        )
                    )
                )
            )
        )
    }
}
