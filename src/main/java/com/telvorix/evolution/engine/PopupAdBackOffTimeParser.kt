/*
 * Computes a total back-off time as the popup ad count multiplied by the configured back-off time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class PopupAdBackOffTimeParser private constructor() : TimeParser {
    override fun getTotalTime(gameState: GameState): Long {
        // For example, 3 ads × 60000 ms gives 180000 ms.
        return Config.PopupAdCount.getCount(gameState) * Config.PopupAdBackoffTime.getTime(gameState)
    }
    companion object {
        /**
         * The instance holds no state, so one shared instance serves every caller.
         */
        private val singleton = PopupAdBackOffTimeParser()

        operator fun invoke() : PopupAdBackOffTimeParser {
            return singleton
        }
    }
}
