/*
 * Pairs an item with an integer weight; the invoke overload builds one whose item pairs an event
 * generator with its random trigger.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.EventGenerator

data class WeightedItem<out T>(val item: T, val weight: Int) {
    companion object {
        operator fun invoke(
            eventGenerator: EventGenerator,
            trigger: RandomTrigger,
            weight: Int
        ) = WeightedItem(
            EventGeneratorTriggerPair(
                eventGenerator,
                trigger
            ), weight
        )
    }
}
