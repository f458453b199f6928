/*
 * Drives a dismiss-the-dialog tutorial hint for one object. Two generators run together: a timed
 * tap hint and a one-shot removal of the object itself.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class CloseDialogTutorial private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return MultiEventGenerator(listOf(
                DoUntilEventGenerator(
                    NotTrigger(
                        ModelTrigger(DynamicGameObjectModelMatcher(TextBoxGameObjectModel(Text())))
                    ),
                    TimerEventGenerator(
                        TimedTrigger(DURATION),
                        CloseTextBoxTutorialEventGenerator(gameObject)
                    )
                ),
                OneShotEventGenerator(
                    StaticEventGenerator(listOf(Event.RemoveObject(gameObject)))
                )
            ))
        }

        /**
         * Passed to TimedTrigger as the hint's timing.
         */
        private const val DURATION = 8_000L
    }
}
