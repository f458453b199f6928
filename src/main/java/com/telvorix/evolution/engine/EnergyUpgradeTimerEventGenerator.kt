package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * Applies an energy production rate multiplier on a timer together with a fade animation on the game object.
 */
class EnergyUpgradeTimerEventGenerator private constructor() {

    companion object {
        /**
         * The multiplier is passed unchanged into a single AdjustEnergyProductionRate event on
         * TimedTrigger(1L). The fade animation runs through the same merged generator.
         */
        operator fun invoke(gameObject: GameObject, multiplier: Int): EventGenerator = MergeEventGenerator(
                listOf(
                        TimedEventGenerator(
                                listOf(Event.AdjustEnergyProductionRate(multiplier)),
                                TimedTrigger(1L)
                        ),
                        FadeAnimationEventGenerator(gameObject)
                )
        )
    }
}
