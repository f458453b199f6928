/*
 * Sets up a power-up game object's movement animation, sprite animation and event generator from
 * its power-up, using the animation factory of the industrial complex.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class PowerUpGameObjectModelInitializer(private val powerUp: PowerUp) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        gameObject.apply {
            val currentDim = dim
            // The order matters: newDim is made from dim before centerOn runs on currentDim. This
            // gives PowerUpGameObjectAnimation both the screen-centered dimension and the one made
            // earlier.
            val newDim = dim.mutableCopy()
            currentDim.centerOn(gameState.screenDimension)
            val animationData = PowerUpGameObjectAnimation(currentDim, newDim)
            animation = industrialComplex.animationFactory.getAnimation(animationData)
            // The sprite animation is built from spriteDim alone, apart from the movement
            // animation above.
            val spriteAnimationData = PowerUpGameObjectAnimation.spriteAnimation(spriteDim)
            spriteAnimation = industrialComplex.animationFactory.getAnimation(spriteAnimationData)
            // The generator gets this game object and the power-up, so the events it makes can use
            // both.
            eventGenerator = PowerUpGameObjectEventGenerator(this, powerUp)
        }
    }
}
