/*
 * Turns an object into a dying sprite. It gets the death animations, a NullTouchActionGenerator so
 * touches do nothing, and SpriteDeathEventGenerator, which carries the reward.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.NullTouchActionGenerator
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class SpriteDeathObjectInitializer(
    private val reward: Event
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // spriteAnimation is built from spriteDim and animation is built from dim, so the squeeze
        // acts on the image frame and the fall acts on the object, clamped by the current
        // viewport.
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(SpriteDeathAnimation(gameObject.spriteDim))
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            animationData = SpriteDeathAnimation.move(
                objectDimension = gameObject.dim,
                viewPortDimension = gameState.viewport.dim
            )
        )

        gameObject.touchActionGenerator = NullTouchActionGenerator()
        gameObject.eventGenerator = SpriteDeathEventGenerator(gameObject, reward)
    }
}
