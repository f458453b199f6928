/*
 * Builds the generator for a tumbleweed object by merging two children. One plays the Tumbleweed
 * one-shot animation. The other is driven by a 3000 ms TimedTrigger and emits the events that
 * remove the object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class TumbleweedEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject
        ): EventGenerator {
            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(gameObject, AnimationType.Tumbleweed()),
                    TimedEventGenerator(
                        BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject),
                        TimedTrigger(3000L)
                    )
                )
            )
        }
    }
}
