/*
 * Returns a generator that emits removeEventsFor the given object under a TimedTrigger whose
 * timePerEvent is the given time. Unlike the other removal generators here, the static generator
 * is not wrapped in OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class RemoveMergeEnergyEventGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject, time: Long): EventGenerator {
            return TriggeredEventGenerator(
                trigger = TimedTrigger(timePerEvent = time),
                eventGenerator = StaticEventGenerator(
                    events = BetterCreatureAnimationEventGenerator
                        .removeEventsFor(gameObject = gameObject),
                ),
            )
        }
    }
}
