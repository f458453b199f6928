package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class GoldMultiplierEventGenerator private constructor() {

    companion object {

        /**
         * Plays the GoldMultiplier animation once and pairs it with the removal of gameObject, gated
         * by TimedTrigger(1500L). A new generator is built per call.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(gameObject, AnimationType.GoldMultiplier),
                    TimedEventGenerator(
                        BetterCreatureAnimationEventGenerator.removeEventsFor(
                            gameObject
                        ), TimedTrigger(1500L)
                    )
                )
            )
        }
    }
}
