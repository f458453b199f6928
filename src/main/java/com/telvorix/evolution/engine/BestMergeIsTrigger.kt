/*
 * Fires only while the best merge recorded in game history equals the given level exactly; a
 * higher or lower best yields DoNothing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class BestMergeIsTrigger(
    private val level: Int
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (gameState.history.bestMerge == level) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
