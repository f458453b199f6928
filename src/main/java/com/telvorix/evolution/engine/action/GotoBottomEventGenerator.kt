/*
 * Moves a creature toward the bottom of its home by repeating random moves until the creature is
 * inside the area BottomHomeLocator picks within model.home. The stop check uses that area through
 * HomeDimensionLocator. RandomMoveGenerator gets its own BottomHomeLocator for choosing targets
 * and draws on the shared NormalGameObjectGenerator.RANDOM.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.HomeDimensionLocator
import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

internal class GotoBottomEventGenerator private constructor() {

    companion object {
        /**
         * This value is passed as both arguments of the TimedTrigger that paces move attempts.
         */
        private const val RETRY_TIME = 500L

        operator fun invoke(
            gameObject: GameObject
        ): EventGenerator {
            val loc = gameObject.model.home
            // This locator only feeds the stop check; the move targets use a second instance, so
            // changing which area counts as the bottom means changing both.
            val home = BottomHomeLocator()
            return DoUntilEventGenerator(
                trigger = CreatureHomeTrigger(
                    gameObject,
                    HomeDimensionLocator(loc, home)
                ),
                eventGenerator = TriggeredEventGenerator(
                    // retry a random move whenever the creature is not animating
                    trigger = NotAnimatingTrigger(gameObject),
                    eventGenerator = TimerEventGenerator(
                        timedTrigger = TimedTrigger(RETRY_TIME, RETRY_TIME),
                        eventGenerator = RandomMoveGenerator(
                            gameObject, // mover
                            BottomHomeLocator(),
                            NormalGameObjectGenerator.RANDOM
                        )
                    )
                ),
            )
        }
    }
}
