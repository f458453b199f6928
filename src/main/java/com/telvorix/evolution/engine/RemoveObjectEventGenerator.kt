/*
 * Returns a generator that emits the removeEventsFor list of the given object through a
 * StaticEventGenerator wrapped in OneShotEventGenerator. No trigger is attached, so only the
 * one-shot wrapper gates it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class RemoveObjectEventGenerator private constructor() {
    companion object {
        operator fun invoke(objectToRemove: GameObject): EventGenerator {
            return OneShotEventGenerator(
                eventGenerator = StaticEventGenerator(
                    events = BetterCreatureAnimationEventGenerator.removeEventsFor(
                        gameObject = objectToRemove,
                    ),
                ),
            )
        }
    }
}
