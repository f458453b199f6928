/*
 * Ties an object's lifetime to a parent. An ObjectRemoveTrigger on the parent gates a one-shot
 * StaticEventGenerator that emits removeEventsFor the object itself.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class RemoveWithParentEventGenerator private constructor() {
    companion object {
        /**
         * parent is only watched and self is the one removed, so swapping the arguments would
         * remove the wrong object.
         */
        operator fun invoke(parent: GameObject, self: GameObject): EventGenerator {
            return TriggeredEventGenerator(
                trigger = ObjectRemoveTrigger(parent),
                eventGenerator = OneShotEventGenerator(
                    eventGenerator = StaticEventGenerator(
                        events = BetterCreatureAnimationEventGenerator.removeEventsFor(self),
                    ),
                ),
            )
        }
    }
}
