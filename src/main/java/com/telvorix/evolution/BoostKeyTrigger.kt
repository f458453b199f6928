package com.telvorix.evolution

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Returns DoSomething while a power up with the given key is present in the game state.
 */
data class BoostKeyTrigger(private val boostKey: String) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // Only the key's presence is checked, so any value stored under the key counts as an
        // active boost.
        return if (gameState.powerUps.containsKey(boostKey)) TriggerResult.DoSomething else TriggerResult.DoNothing
    }
}
