/*
 * Builds the event source for a rocket body. A merge starts the RocketBody animation as a
 * one-shot, and alongside it a timed generator emits the object's removal events once
 * TimedTrigger(DELETE_TIME) fires.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class RocketBodyEventGenerator private constructor() {
    companion object {
        /**
         * This constant is not private, so code outside the companion can read the same removal
         * delay.
         */
        const val DELETE_TIME = 33333L
        operator fun invoke(gameObject: GameObject): EventGenerator {

            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject = gameObject,
                        animationType = AnimationType.RocketBody()
                    ),
                    TimedEventGenerator(
                        events = BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject),
                        trigger = TimedTrigger(DELETE_TIME)
                    )
                )
            )
        }
    }
}
