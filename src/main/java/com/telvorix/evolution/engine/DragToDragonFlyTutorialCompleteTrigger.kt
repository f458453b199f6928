/*
 * Builds an EventCounterTrigger with an EventCounter of 1.0, counting the first event name
 * EventToName derives from a tap on the damselfly. Indexing [0] throws if no names come back.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class DragToDragonFlyTutorialCompleteTrigger private constructor() {

    companion object {
        operator fun invoke(): Trigger<TriggerResult> {
            return EventCounterTrigger(
                EventCounter(1.0),
                EventToName().getEventNames(Event.Tap(GameObjectModel.Home.Animated.Damselfly))[0]
            )
        }
    }
}
