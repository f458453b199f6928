package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger

/**
 * Listens to the screen scroll location and the data to see if there is a creature that can
 * be claimed with a token.
 */
class UnclaimedCreaturesPromptTrigger private constructor() {

    companion object {

        private const val DELTA = 0.001f

        /**
         * A prompt fires only when ViewPortTrigger(0f, DELTA) and UnclaimedCreaturesTrigger both
         * pass.
         */
        operator fun invoke(): Trigger<TriggerResult> = LogicalAndTrigger.invoke(
            ViewPortTrigger(0f, DELTA),
            UnclaimedCreaturesTrigger()
        )
    }

}
