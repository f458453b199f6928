/*
 * Sets up a game object's animation from an animation type: the type builds animation data from
 * the object's dim, sprite dim and screen size, the factory turns that data into an Animation, and
 * the type's subject picks which slot receives it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class AnimationTypeObjectInitializer(
    private val animationType: AnimationType
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val animationData = animationType.createAnimation(
            gameObject.dim,
            gameObject.spriteDim,
            gameState.screenDimension
        )
        val animation = industrialComplex.animationFactory.getAnimation(animationData)

        // Only the chosen slot is overwritten; the object's other animation keeps whatever it
        // already held.
        when (animationType.subject) {
            AnimationSubject.MoveObject -> {
                gameObject.animation = animation
            }
            AnimationSubject.AnimateSprite -> {
                gameObject.spriteAnimation = animation
            }
        }
    }
}
