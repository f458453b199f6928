/*
 * Merges three triggers into one power bolt state on each call, and reports a state only when it
 * differs from the stored one. The beats and active boost triggers are polled first. The recharge
 * trigger is then updated with the stored state and the boost result, and only after that is it
 * queried. Example: if the stored state is Active and the boost trigger still fires with no
 * recharge, the result is Unchanged.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.BeatsRule
import com.telvorix.evolution.engine.BeatsTrigger
import com.telvorix.evolution.engine.Boost
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.PowerBoltState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class PowerBoltAnimationTrigger(
    private val beatsTrigger: BeatsTrigger = BeatsTrigger(beatsRule = BeatsRule(beat = Boost.BEAT_RULE)),
    private val activeBoostTrigger: Trigger<TriggerResult> = ActiveBoostTrigger(),
    private val boostRechargeTrigger: BoostRechargeTrigger = BoostRechargeTrigger(),
) : Trigger<PowerBoltState> {
    /**
     * Starting at Unchanged makes the first call always report a real state, because the computed
     * state is never Unchanged.
     */
    private var previousPowerBoltState: PowerBoltState = PowerBoltState.Unchanged

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): PowerBoltState {
        val beatsState = beatsTrigger.shouldTrigger(gameTime, gameState)
        val activeBoostState = activeBoostTrigger.shouldTrigger(gameTime, gameState)
        // This must run before the query below, and it reads the state stored by the previous call
        // before that state is overwritten.
        boostRechargeTrigger.update(gameState, previousPowerBoltState, activeBoostState)
        val boostRechargeState = boostRechargeTrigger.shouldTrigger(gameTime, gameState)
        // Recharging outranks an active boost, as in the stored state below; this value only
        // decides whether anything changed.
        val newPowerBoltState = when {
            boostRechargeState == TriggerResult.DoSomething -> PowerBoltState.Disabled
            activeBoostState == TriggerResult.DoSomething -> PowerBoltState.Active
            beatsState == TriggerResult.DoSomething -> PowerBoltState.Enabled
            else -> PowerBoltState.Disabled
        }
        // The stored state gives recharging priority over an active boost
        previousPowerBoltState = if (newPowerBoltState != previousPowerBoltState) {
            when {
                boostRechargeState == TriggerResult.DoSomething -> PowerBoltState.Disabled
                activeBoostState == TriggerResult.DoSomething -> PowerBoltState.Active
                beatsState == TriggerResult.DoSomething -> PowerBoltState.Enabled
                else -> PowerBoltState.Disabled
            }
        } else {
            // Returning early here leaves the stored state as it was.
            return PowerBoltState.Unchanged
        }
        return previousPowerBoltState
    }
}
