/*
 * Gives a newly initialized object an event generator built from a fixed parent object and the
 * object itself, replacing any generator it had; the game state and industrial complex go unused.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class RemoveWithParentObjectInitializer(
    private val parent: GameObject
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = RemoveWithParentEventGenerator(parent, gameObject)
    }
}
