/*
 * Builds the event generator for the merge tutorial. It puts the tutorial events under a
 * DoUntilEventGenerator tied to exitTrigger, gates them with a MergeTutorialEventTrigger for the
 * given home and count, and paces them with a TimedTrigger.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class MergeTutorialEventGenerator private constructor() {

    companion object {
        /**
         * Used for both TimedTrigger arguments below.
         */
        private const val DELAY_FOR_ANIMATION = 4_000L

        /**
         * Here tutorial and home feed the tutorial events, home and count feed the gating trigger,
         * and exitTrigger bounds the loop.
         */
        operator fun invoke(
            tutorial: GameObject,
            home: GameObjectModel.Home.Background,
            count: Int,
            exitTrigger: Trigger<TriggerResult>
        ): EventGenerator {
            // A NullEventGenerator follows the DoUntil step as the second list entry.
            return MultiEventGenerator(
                listOf(
                    DoUntilEventGenerator(
                        exitTrigger,
                        TriggeredEventGenerator(
                            MergeTutorialEventTrigger(home, count),
                            TimerEventGenerator(
                                TimedTrigger(DELAY_FOR_ANIMATION, DELAY_FOR_ANIMATION),
                                MergeTutorialEvents(tutorial, home)
                            )
                        )
                    ),
                    NullEventGenerator()
                )
            )
        }
    }
}
