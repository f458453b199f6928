/*
 * Initializes a game object by setting its event generator to a CurrencyCalculatorEventGenerator,
 * replacing whatever generator was there before.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.CurrencyCalculatorEventGenerator
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

class CurrencyGeneratorObjectInitializer private constructor() : ObjectInitializer {
    companion object {
        private val singleton = CurrencyGeneratorObjectInitializer()

        /**
         * Writing CurrencyGeneratorObjectInitializer() resolves to this operator and returns the
         * one shared instance, because the constructor is private.
         */
        operator fun invoke() = singleton
    }

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = CurrencyCalculatorEventGenerator()
    }
}
