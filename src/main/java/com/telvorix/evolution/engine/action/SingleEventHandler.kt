/*
 * Contract for applying a single event to the mutable game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

interface SingleEventHandler {
    fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex)
}
