/*
 * Attaches to a newly created object the event generator that fades the given button and removes
 * the object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class AddFadeAnimationToButtonObjectInitializer(private val button: GameObject) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Replaces any event generator already set on the object.
        gameObject.eventGenerator = AddFadeAnimationToButtonEventGenerator(gameObject, button)
    }
}
