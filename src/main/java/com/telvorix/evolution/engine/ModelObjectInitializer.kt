/*
 * Stamps one fixed game object model onto each object it is asked to set up.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class ModelObjectInitializer(
    private val model: GameObjectModel
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The game state and industrial complex go unused, and any model the object already had is
        // replaced.
        gameObject.model = model
    }
}
