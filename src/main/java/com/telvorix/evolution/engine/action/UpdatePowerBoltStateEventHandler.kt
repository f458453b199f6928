/*
 * Stores the bolt state from an UpdatePowerBoltState event, wrapped in EphemeralData, in the game
 * state's ephemeral map.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.MutableGameState

class UpdatePowerBoltStateEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event !is Event.UpdatePowerBoltState) return
        // The key is fixed, so each event replaces the earlier value instead of adding an entry,
        // and readers must look it up with the same string.
        gameState.ephemeralState["power_bolt_state"] = EphemeralData(event.powerBoltState)
    }
    companion object {
        operator fun invoke() = singleton
        private val singleton = UpdatePowerBoltStateEventHandler()
    }
}
