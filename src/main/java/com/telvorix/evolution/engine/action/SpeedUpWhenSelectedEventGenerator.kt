/*
 * Assembles a generator chain for one game object. While NotSelectedTrigger does not fire, a timed
 * trigger set to TIME_BETWEEN_SPEEDUPS gates a merged generator. That generator raises the
 * object's speed and, unless its speed tag is already maxed, also spawns a floating heart aimed by
 * a HeartEndLocator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MergeEventGenerator
import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class SpeedUpWhenSelectedEventGenerator private constructor() {

    companion object {

        private const val TIME_BETWEEN_SPEEDUPS = 250L

        /**
         * A new chain is built on every call; the class itself is never instantiated, since its
         * constructor is private.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return TriggeredEventGenerator(
                trigger = NotTrigger(NotSelectedTrigger(gameObject)),
                eventGenerator = TimerEventGenerator(
                    TimedTrigger(
                        TIME_BETWEEN_SPEEDUPS
                    ),
                    eventGenerator = MergeEventGenerator(
                        listOf(
                            SpeedUpCreatureEventGenerator(gameObject),
                            TriggeredEventGenerator(
                                NotTrigger(SpeedTagMaxedTrigger(gameObject)),
                                SpawnFloatingHeartEventGenerator(gameObject, HeartEndLocator(gameObject))
                            )
                        )
                    )
                )
            )
        }
    }
}
