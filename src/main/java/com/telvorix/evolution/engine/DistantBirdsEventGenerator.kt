/*
 * Runs a distant-birds object's initial animation alongside a repeating timer that can play the
 * distant birds sound. The timer wraps a TriggeredEventGenerator, so each timed firing emits the
 * sound only when ViewPortTrigger, built from START and END, allows it. MergeEventGenerator
 * combines the animation and the timer branches.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class DistantBirdsEventGenerator private constructor() {
    companion object {
        /**
         * START and END are passed as the range to ViewPortTrigger, which gates the sound.
         */
        private const val START = 1.001f

        private const val END = 2f

        operator fun invoke(gameObject: GameObject): EventGenerator {
            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject, GameObjectModel.Home.Animated.DistantBirds.initialAnimation
                    ),
                    TimerEventGenerator(
                        timedTrigger = TimedTrigger(9600L, 4800L),
                        eventGenerator = TriggeredEventGenerator(
                            trigger = ViewPortTrigger(START, END),
                            eventGenerator = StaticEventGenerator(
                                events = listOf(
                                    Event.PlaySound(SoundTemplate.distantBirds)
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}
