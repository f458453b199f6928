/*
 * A trigger that lets a popup state run only while the stored popup ad count is at or below a set
 * limit.
 */
package com.telvorix.evolution.engine

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.action.Config
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Skip this state if the maximum ad count has been reached
 */
@Stable
data class MaxAdCountTrigger (
    private val skipIfAdCountGreater: Int
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // The limit itself still triggers: with skipIfAdCountGreater 3, a count of 3 gives
        // DoSomething and a count of 4 gives DoNothing.
        return if (Config.PopupAdCount.getCount(gameState) <= skipIfAdCountGreater) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
