/*
 * Starts a sprite animation on a game object, building it from the stored AnimationData through
 * the industrial complex's animation factory.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * @property animationData The animation to start
 */
data class SpriteAnimationObjectInitializer(
    private val animationData: AnimationData
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Replaces any animation already set on the object; gameState is not read.
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(animationData)
    }
}
