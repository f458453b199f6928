/*
 * Attaches the energy power-up event sequence to a game object, passing the object itself so that
 * the sequence finishes by removing it, and using the stored multiplier for the displayed text.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class EnergyPowerUpOrchestratorObjectInitializer(
    private val multiplier: Int
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = EnergyPowerUpOrchestratorEventGenerator.invoke(
            gameObject = gameObject,
            multiplier = multiplier
        )
    }
}
