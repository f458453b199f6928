/*
 * Sets up each dust object spawned from a sprite. The dust takes the sprite's dim, turns backwards
 * from the sprite's current rotation, fades and shrinks its image, and removes itself on a 4000 ms
 * TimedTrigger that matches the 4000 ms rotation.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class SpriteDustObjectInitializer(private val sprite: GameObject) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = TimedEventGenerator(
            trigger = TimedTrigger(timePerEvent = 4000L),
            events = listOf(Event.RemoveObject(gameObject))
        )

        gameObject.dim.set(sprite.dim)

        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            animationData = SpriteDustAnimation(sprite.dim.rotation.degrees)
        )
        // fadeAnimation is given spriteDim, so its grown and shrunk frames are centered on the
        // dust's image frame and not on dim.
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            animationData = SpriteDustAnimation.fadeAnimation(gameObject.spriteDim)
        )
        gameObject.spriteDim.alpha = 0
    }
}
