/*
 * Fires once the history's best merge reaches minMerge; for example, minMerge 4 triggers at a best
 * merge of 4. gameTime is unused, so the result depends only on the recorded best merge.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class MinMergeTrigger(private val minMerge: Int) : Trigger<TriggerResult> {
    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState
    ): TriggerResult {
        return if (gameState.history.bestMerge >= minMerge) {
            TriggerResult.DoSomething
        } else TriggerResult.DoNothing
    }
}
