/*
 * Records the boost chosen by a SelectBoost event in the game state's ephemeral data and ignores
 * other events; one shared instance serves all callers.
 */
package com.telvorix.evolution.engine.action

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.MutableGameState

class SelectBoostEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.SelectBoost) {
            val eph =
                EphemeralData(
                    event.boost
                )
            // Writing to the fixed "boost" key replaces any earlier entry, so only the latest
            // selection is kept.
            gameState.ephemeralState["boost"] = eph
        }
    }

    companion object {
        @Stable
        private val singleton = SelectBoostEventHandler()

        @Stable
        operator fun invoke() = singleton
    }
}
