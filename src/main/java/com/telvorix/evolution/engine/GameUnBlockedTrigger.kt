package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger

/**
 * This Trigger helps determine if the engine is "blocked". A TriggerResult of true means
 * the "game_blocked" ephemeral state is not set to blocked.
 */
class GameUnBlockedTrigger private constructor() {

    companion object {

        /**
         * Any other "game_blocked" value, such as the 0 set by GameUnBlockedGameStateUpdater,
         * makes the trigger result true.
         */
        private val BLOCKED = EphemeralData(1)

        /**
         * The TriggerResult will be true or false depending on whether
         * or not there is a "Blocked" state set in the engine.
         */
        operator fun invoke(): Trigger<TriggerResult> = NotTrigger(EphemeralTrigger("game_blocked", BLOCKED))
    }
}
