package com.telvorix.evolution

import com.telvorix.evolution.engine.LogicalOrTrigger
import com.telvorix.evolution.engine.ModelTrigger
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger

/**
 * This is a Trigger that determines if a Boost is active.
 *
 * It will return DoSomething if either of these true.
 *   1. There is energy power up active
 *   2. The user boost is active
 *
 * Otherwise return DoNothing
 */
class ActiveBoostTrigger private constructor() {
    companion object {
        operator fun invoke(): Trigger<TriggerResult> {
            // The energy power up counts only when its timer model has multiplier 100. The user
            // boost counts while a "spawner" power up is present.
            return LogicalOrTrigger(
                listOf(
                    ModelTrigger(EnergyPowerUpTimerModelMatcher(100)),
                    BoostKeyTrigger("spawner")
                )
            )
        }
    }
}
