/*
 * Builds one gather-energy cycle for a creature as a single EventGenerator: a MultiEventGenerator
 * given, in order, the charge-up generator, the while-charged generator, a pause scaled by the
 * creature's Speed tag, and a one-shot reset. Calling GatherEnergyEventGenerator(obj) runs the
 * companion invoke, so callers get that EventGenerator rather than an instance of this class.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.math.roundToLong

internal class GatherEnergyEventGenerator private constructor() {

    companion object {
        private const val QUICK_PAUSE = 200L // ms

        operator fun invoke(
            gameObject: GameObject
        ): EventGenerator {
            // The QUICK_PAUSE base is scaled by the factor derived from the Speed tag. A factor of
            // 1.5 gives 300.0, which is rounded to a 300 ms TimedTrigger for the pause below.
            val gatherSpeed = QUICK_PAUSE * SpeedAdjustmentCalculator().getSpeed(
                gameObject.tags.getTag(TagId.Speed)
            )
            return MultiEventGenerator(
                listOf(
                    // does pickup and drop one energy
                    GetChargedEventGenerator(gameObject),
                    WhileChargedEventGenerator(gameObject),
                    PauseEventGenerator(
                        TimedTrigger(gatherSpeed.roundToLong())
                    ),
                    OneShotEventGenerator(
                        ResetGatherEnergyEventGenerator(gameObject),
                    )
                )
            )
        }
    }
}
