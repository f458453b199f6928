package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * The non-touch counterpart of LatchingTouchTrigger. Once the wrapped trigger returns DoSomething,
 * every later call returns DoSomething.
 */
data class LatchingTrigger(private val trigger: Trigger<TriggerResult>) : Trigger<TriggerResult> {
    private var latched: Boolean = false

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (latched) TriggerResult.DoSomething else {
            // Unlike the touch version, this passes the wrapped result through unchanged and only
            // sets the latch on DoSomething.
            trigger.shouldTrigger(gameTime, gameState).apply { if (this == TriggerResult.DoSomething) latched = true }
        }
    }
}
