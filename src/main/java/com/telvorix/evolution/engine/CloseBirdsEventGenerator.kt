/*
 * Builds the event generator for the close-birds home object by merging two behaviours. One plays
 * the object's initial animation once. The other runs a timed check that plays the close-birds
 * sound only while ViewPortTrigger is satisfied. Each call returns a new generator bound to the
 * given object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class CloseBirdsEventGenerator private constructor() {
    companion object {
        /**
         * Lower and upper bounds handed to ViewPortTrigger, which gates the sound. START sits just
         * above 1 rather than at 1.
         */
        private const val START = 1.001f
        private const val END = 2f

        operator fun invoke(gameObject: GameObject): EventGenerator {
            // The 9_600 and 8_000 values go to TimedTrigger, and its firing then feeds the
            // viewport check that may emit the sound.
            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject,
                        GameObjectModel.Home.Animated.CloseBirds.initialAnimation
                    ),
                    TimerEventGenerator(
                        TimedTrigger(9_600L, 8_000L),
                        TriggeredEventGenerator(
                            ViewPortTrigger(
                                START,
                                END
                            ),
                            StaticEventGenerator(listOf(Event.PlaySound(SoundTemplate.closeBirds)))
                        )
                    )
                )
            )
        }
    }
}
