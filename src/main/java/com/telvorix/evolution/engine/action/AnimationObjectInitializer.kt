/*
 * Gives a newly initialized game object its movement animation, which the animation factory builds
 * from the stored animation data; the game state is not consulted.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class AnimationObjectInitializer constructor(private val animationData: AnimationData) :
    ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.animation = industrialComplex.animationFactory.getAnimation(animationData)
    }
}
