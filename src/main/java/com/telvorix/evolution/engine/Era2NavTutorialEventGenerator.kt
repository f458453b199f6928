/*
 * Repeats the Era2 navigation tap tutorial on the given tutorial object, with a stop trigger that
 * is the negation of a viewport trigger over START to END, so it holds once the viewport leaves
 * that quarter band.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class Era2NavTutorialEventGenerator private constructor() {

    companion object {

        private const val START = 0f
        private const val END = .25f

        operator fun invoke(tutorial: GameObject): EventGenerator =
            DoUntilEventGenerator(
                trigger = NotTrigger(
                    ViewPortTrigger(
                        start = START,
                        end = END
                    )
                ),
                eventGenerator = TapEra2NavTutorialEventGenerator(tutorial)
            )
    }
}
