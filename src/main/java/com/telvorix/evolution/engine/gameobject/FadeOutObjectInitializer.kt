/*
 * Starts a fade-out on a game object at initialization by giving it a sprite animation built from
 * FadeOutAnimation.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

data class FadeOutObjectInitializer(private val fadeOutTime: Long) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // spriteDim.alpha is read at this moment, so the fade begins from the sprite's current
        // alpha, and any earlier spriteAnimation is replaced.
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            FadeOutAnimation(gameObject.spriteDim.alpha, fadeOutTime)
        )
    }
}
