/*
 * Combines several object initializers into one by running each on the same game object, in list
 * order. A later initializer can overwrite fields that an earlier one set, and an empty list
 * leaves the object unchanged.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class MergeObjectInitializer(private val objectInitializers : List<ObjectInitializer>) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        objectInitializers.forEach {
            it.initializeGameObject(gameObject, gameState, industrialComplex)
        }
    }
}
