/*
 * Sets up a text object spoken by Little Kyle. It gives the object the travel-and-spin animation
 * relative to Little Kyle, a looping sprite bounce, the prompt colour, and an event generator tied
 * to Little Kyle. The industrial complex's animation factory turns both sets of animation data
 * into animations.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class LittleKyleTextObjectInitializer(
    private val littleKyle: GameObject,
    private val xOffset: Double
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // This reads gameObject.dim at this point, so the travel path is based on the text's size
        // at initialization.
        val animationData = LittleKyleTextAnimation(littleKyle, gameObject.dim, xOffset)
        gameObject.animation = industrialComplex.animationFactory.getAnimation(animationData)
        val spriteAnimationData = LittleKyleTextAnimation.spriteAnimation(gameObject.spriteDim)
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(spriteAnimationData)
        gameObject.spriteDim.color = HSV.PROMPT_COLOR
        gameObject.eventGenerator = RemoveWithParentEventGenerator(littleKyle, gameObject)
    }
}
