/*
 * A factory for the era-two nav tutorial. It wraps a tap-model generator, which matches the
 * era-two nav button for the given tutorial, in a TimerEventGenerator driven by a TimedTrigger
 * built from TIME_PER_EVENT and START_AT_TIME.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class TapEra2NavTutorialEventGenerator private constructor() {

    companion object {

        private const val START_AT_TIME: Long = 4000
        private const val TIME_PER_EVENT: Long = 5000

        operator fun invoke(tutorial: GameObject): EventGenerator {
            return TimerEventGenerator(
                timedTrigger = TimedTrigger(TIME_PER_EVENT, START_AT_TIME),
                eventGenerator = TutorialTapModelEventGenerator(
                    tutorial,
                    StaticGameObjectModelMatcher(EraTwoNavButtonGameObjectModel())
                )
            )
        }
    }
}
