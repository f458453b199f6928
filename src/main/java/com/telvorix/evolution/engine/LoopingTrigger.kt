/*
 * Asks only the active trigger whether to fire; each reset resets it and moves to the next, so
 * with three triggers the index goes 0, 1, 2, 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class LoopingTrigger(
    private val triggers: List<Trigger<TriggerResult>>
) : Trigger<TriggerResult> {
    var activeTrigger = 0

    init {
        // Rejecting an empty list keeps triggers[activeTrigger] from indexing nothing.
        if (triggers.isEmpty()) throw EmptyTriggerListException.invoke()
    }

    override fun reset() {
        triggers[activeTrigger].reset()
        if (activeTrigger == triggers.size - 1) {
            activeTrigger = 0
        } else {
            activeTrigger++
        }
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return triggers[activeTrigger].shouldTrigger(gameTime, gameState)
    }
}
