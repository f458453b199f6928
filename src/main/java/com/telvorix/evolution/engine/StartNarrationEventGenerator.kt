/*
 * Builds the event generator that starts narration. A ConfigTrigger tests whether the "narration"
 * key equals "started"; that test is negated and wrapped in a LatchingTrigger. When the trigger
 * holds, NarrationEventGeneratorB is chosen; otherwise a OneShotEventGenerator around a
 * NullEventGenerator is used. The private constructor and invoke make
 * `StartNarrationEventGenerator()` return that EventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.NullEventGenerator

class StartNarrationEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator = IfElseEventGenerator(
            trigger = LatchingTrigger(
                trigger = NotTrigger(
                    ConfigTrigger(
                        key = "narration",
                        expectedValue = "started"
                    )
                )
            ),
            positiveEvents = NarrationEventGeneratorB(),
            negativeEvents = OneShotEventGenerator(NullEventGenerator())
        )
    }
}
