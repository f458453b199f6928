/*
 * Trigger that fires whenever the total of all token counts in the wallet changes, up or down,
 * since the last check.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class TokenAddedTrigger(
    private var tokenCount: Int = 0
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val currentTokenCount = gameState.wallet.tokens.values.sum()
        return if (tokenCount != currentTokenCount) {
            // Storing the new total means later calls fire only after another change. Starting
            // from 0, a wallet that already holds tokens fires on the first call.
            tokenCount = currentTokenCount
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
