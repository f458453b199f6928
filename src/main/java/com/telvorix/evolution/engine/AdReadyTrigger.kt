/*
 * On each call, builds an EphemeralTrigger keyed to the ad state entry, with the Ready ad state as
 * its target.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger

class AdReadyTrigger private constructor() {
    companion object {
        operator fun invoke(): Trigger<TriggerResult> = EphemeralTrigger(
            key = AD_STATE_ID,
            state = EphemeralData(EphemeralData.AdState.Ready)
        )
        private const val AD_STATE_ID = "ad_state"
    }
}
