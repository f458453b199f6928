/*
 * Makes a newly spawned object fade in by starting its sprite fully transparent and giving it a
 * fade-in animation that lasts fadeInTime.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class FadeInObjectInitializer(private val fadeInTime: Long) : ObjectInitializer {
    override fun initializeGameObject(gameObject: MutableGameObject, gameState: GameState, industrialComplex: IndustrialComplex) {
        with(gameObject) {
            // Alpha starts at zero so the object stays hidden until its sprite animation changes
            // it.
            spriteDim.alpha = 0
            spriteAnimation = industrialComplex.animationFactory.getAnimation(FadeInAnimation(fadeInTime))
        }
    }
}
