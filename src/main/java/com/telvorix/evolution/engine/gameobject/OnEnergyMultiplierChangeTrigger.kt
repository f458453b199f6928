/*
 * Fires when the game's energy production multiplier differs from the value seen on the previous
 * check, and stores the new value in mutable state.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class OnEnergyMultiplierChangeTrigger(private var lastEnergy: Int = 0) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val energy = gameState.energyProductionMultiplier
        // Starting from 0, a check at multiplier 2 returns DoSomething and stores 2, and a second
        // check at 2 returns DoNothing.
        return if (lastEnergy != energy) {
            lastEnergy = energy
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
