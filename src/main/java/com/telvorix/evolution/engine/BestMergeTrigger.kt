package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Check to see if the best merge has increased.
 *
 * @property lastMerge The best merge seen so far
 */
internal data class BestMergeTrigger(
    private var lastMerge: Int = 0,
): Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult =
        if (gameState.history.bestMerge > lastMerge) {
            // Storing the new best makes the trigger fire once per increase, not on every later
            // check while the best merge stays the same.
            lastMerge = gameState.history.bestMerge
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
}
