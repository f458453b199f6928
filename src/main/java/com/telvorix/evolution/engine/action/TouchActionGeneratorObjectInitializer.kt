/*
 * Assigns one fixed TouchActionGenerator to every game object it initializes; the game state and
 * industrial complex are not used.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class TouchActionGeneratorObjectInitializer(
    private val touchActionGenerator: TouchActionGenerator
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.touchActionGenerator = touchActionGenerator
    }
}
