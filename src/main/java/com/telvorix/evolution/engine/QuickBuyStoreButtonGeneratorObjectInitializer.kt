/*
 * Gives any game object it initializes a QuickBuyStoreButtonGeneratorEventGenerator built from
 * that same object as its event generator. The game state and industrial complex are ignored, and
 * every caller shares one instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class QuickBuyStoreButtonGeneratorObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        gameObject.eventGenerator = QuickBuyStoreButtonGeneratorEventGenerator(gameObject)
    }

    companion object {
        private val singleton = QuickBuyStoreButtonGeneratorObjectInitializer()

        /**
         * Calling the companion like a constructor returns the one cached instance, because the
         * constructor is private.
         */
        operator fun invoke(): QuickBuyStoreButtonGeneratorObjectInitializer = singleton
    }
}
