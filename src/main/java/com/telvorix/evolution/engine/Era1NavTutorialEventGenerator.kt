/*
 * Runs TapEra1NavTutorialEventGenerator for the given tutorial through DoUntilEventGenerator. Its
 * stop condition is the negation of a viewport trigger over 0.25 to 1.01.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class Era1NavTutorialEventGenerator private constructor() {
    companion object {
        private const val LOWEST = 0.25f
        /**
         * HIGHEST lies just above 1.0, so this range also covers the 1.0 point that
         * Era1NavEventTrigger checks.
         */
        private const val HIGHEST = 1.01f

        operator fun invoke(tutorial: GameObject): EventGenerator {
            return DoUntilEventGenerator(
                NotTrigger(ViewPortTrigger(LOWEST, HIGHEST)),
                TapEra1NavTutorialEventGenerator(tutorial)
            )
        }
    }
}
