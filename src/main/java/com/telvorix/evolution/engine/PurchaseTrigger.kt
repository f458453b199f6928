/*
 * Fires once each time the total of all purchase counts in the history rises above the last total
 * it stored.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class PurchaseTrigger(
    private var purchaseCount: Int = -1,
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val total = gameState.history.purchaseHistory.entries.map { it.value }.sum()
        // Starting at -1 makes the first check fire even with no purchases; for example, a total
        // of 5 against a stored 4 stores 5 and fires once.
        return if (total > purchaseCount) {
            purchaseCount = total
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
