/*
 * Stamps the current play time into ephemeral state under a fixed key, and callers share one
 * handler instance through invoke.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.MutableGameState

class RechargePowerBoltEventHandler private constructor():SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Runs for any event type and replaces any earlier stamp under the same key.
        gameState.ephemeralState[KEY] = EphemeralData(gameState.playTime)
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = RechargePowerBoltEventHandler()
        const val KEY = "recharge_powerbolt"
    }
}
