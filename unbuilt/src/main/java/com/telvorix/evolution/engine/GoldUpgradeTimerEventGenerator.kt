/*
 * Builds an event generator for a game object that merges two sources: a timed generator that
 * emits AdjustGoldProductionRate on a TimedTrigger of 1L, and a fade animation generator for the
 * same object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class GoldUpgradeTimerEventGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator =
            MergeEventGenerator(listOf(
                TimedEventGenerator(
                    listOf(
                        Event.AdjustGoldProductionRate
                    ),
                    TimedTrigger(1L)
                ),
                FadeAnimationEventGenerator(gameObject)
            )
            )
    }
}
