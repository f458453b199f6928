/*
 * Gives a game object an EnergyColorEventGenerator bound to that same object.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

class EnergyMultiplierDisplayObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Replaces any event generator the object already had.
        gameObject.eventGenerator = EnergyColorEventGenerator(gameObject)
    }

    companion object {
        /**
         * The class holds no fields, so one instance serves every object; the private constructor
         * makes invoke the only way to get it.
         */
        private val singleton = EnergyMultiplierDisplayObjectInitializer()
        operator fun invoke(): EnergyMultiplierDisplayObjectInitializer = singleton
    }
}
