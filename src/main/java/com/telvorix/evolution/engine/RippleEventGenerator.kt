/*
 * Builds the event source for a ripple object. A merge runs two generators side by side: one plays
 * the Ripple animation once, and the other emits the object's removal events after
 * TimedTrigger(RIPPLE_TTL) fires. This bounds how long a ripple stays in the scene.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class RippleEventGenerator private constructor() {
    companion object {
        /**
         * This is the delay given to TimedTrigger before the removal events are emitted.
         */
        private const val RIPPLE_TTL = 5500L
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject = gameObject,
                        animationType = AnimationType.Ripple
                    ),
                    TimedEventGenerator(
                        events =  BetterCreatureAnimationEventGenerator.removeEventsFor(
                            gameObject
                        ),
                        trigger = TimedTrigger(RIPPLE_TTL)
                    )
                )
            )
        }
    }
}
