package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger

/**
 * Listens to the screen scroll location and the data to see if there is something from the
 * top of the screen that can be purchased now.
 */
class UnclaimedUpgradesPromptTrigger private constructor() {

    companion object {

        private const val DELTA = 0.001f

        /**
         * Same viewport check as the creatures prompt, combined with UnclaimedUpgradesTrigger.
         * Both must pass.
         */
        operator fun invoke(): Trigger<TriggerResult> = LogicalAndTrigger.invoke(
            ViewPortTrigger(0f, DELTA),
            UnclaimedUpgradesTrigger()
        )
    }

}
