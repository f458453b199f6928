/*
 * Reports DoSomething while the power bolt recharges. update only ever sets the recharging flag,
 * either from a stored recharge start time in ephemeral state or when the bolt was Active and the
 * boost trigger now says DoNothing. shouldTrigger alone clears the flag, once the timed trigger
 * fires, and then resets that timer for the next recharge.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.PowerBoltState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Returns DoSomething while the power bolt is recharging, until the timed trigger fires.
 */
data class BoostRechargeTrigger(
    private val timedTrigger: TimedTrigger = TimedTrigger(
        RECHARGE_DURATION
    )
) : Trigger<TriggerResult> {
    companion object {
        private const val RECHARGE_DURATION = 180_000L
    }

    /**
     * Declared in the body, so it is not part of equals, hashCode or copy, and a copied trigger
     * starts out not recharging.
     */
    private var recharging = false

    fun update(
        gameState: GameState,
        previousPowerBoltState: PowerBoltState,
        activeTriggerResult: TriggerResult
    ) {
        gameState.ephemeralState.entries.forEach { entry ->
            if (entry.key == "recharge_powerbolt" && entry.value.ephemeralItem is Long) {
                // For example, a stored start of 10_000 with playTime 100_000 gives 10_000 +
                // 180_000 = 190_000 > 100_000, so recharging is set.
                val longValue = (entry.value.ephemeralItem as Long)
                //Still recharging if the stored start time is within the recharge duration
                if (longValue + RECHARGE_DURATION > gameState.playTime) {
                    recharging = true
                }
            }
        }
        // If power has run out start refilling
        if (previousPowerBoltState == PowerBoltState.Active && activeTriggerResult == TriggerResult.DoNothing) {
            recharging = true
        }
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        if (recharging) {
            recharging = timedTrigger.shouldTrigger(gameTime, gameState) != TriggerResult.DoSomething
            if (recharging) return TriggerResult.DoSomething
            timedTrigger.reset()
        }
        return TriggerResult.DoNothing
    }
}
