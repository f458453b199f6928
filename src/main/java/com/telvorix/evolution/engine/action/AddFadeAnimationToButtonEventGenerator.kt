/*
 * Builds the event generator for an object that fades a button. A MultiEventGenerator combines a
 * delayed fade-and-colour animation of the button with the removal events for the object itself.
 * The private constructor and the invoke operator make a call that looks like construction return
 * an EventGenerator, not an instance of this class.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.BetterCreatureAnimationEventGenerator
import com.telvorix.evolution.engine.FadeAndColorAnimationEventGenerator
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class AddFadeAnimationToButtonEventGenerator private constructor() {
    companion object {
        /**
         * gameObject receives the removal events and button receives the animation.
         */
        operator fun invoke(gameObject: GameObject, button: GameObject): EventGenerator {

            // The button's fade and color animation runs behind a 200 ms timed trigger. The
            // removal of gameObject is emitted only once.
            return MultiEventGenerator(
                listOf(
                    TriggeredEventGenerator(
                        TimedTrigger(200L),
                        FadeAndColorAnimationEventGenerator(button)
                    ),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            BetterCreatureAnimationEventGenerator.removeEventsFor(
                                gameObject
                            )
                        )
                    )
                )
            )
        }
    }
}
