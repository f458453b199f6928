/*
 * Contract for code that adjusts a mutable game object, given the current game state and the
 * industrial complex.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

interface ObjectInitializer {
    fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    )
}
