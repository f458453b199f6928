/*
 * Object initializer that leaves the given object unchanged. Invoke returns the one shared
 * instance, so NullObjectInitializer() never builds a new object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class NullObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) = Unit

    companion object {
        private val singleton = NullObjectInitializer()

        operator fun invoke(): NullObjectInitializer = singleton
    }
}
