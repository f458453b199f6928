package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * This is the event generator for a start merge event
 * If the merge combo count is greater than zero, a combo gold coin event will effectively be added
 */
class MergeComboEventGenerator private constructor() {
    companion object {
        /**
         * Always returns a generator. A combo count of zero or less gets a minimal pause instead
         * of coins.
         */
        operator fun invoke(mergeEvent: Event.StartMerge, comboCount: Int) : EventGenerator {
            return if (comboCount > 0) {
                MergeOrchestratorEventGenerator.createGoldCoinMergeCombo(
                    mergeEvent, comboCount
                )
            } else {
                PauseEventGenerator(TimedTrigger(1L))
            }
        }
    }
}
