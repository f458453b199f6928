/*
 * Sets up a spawned energy symbol so that it animates toward the center of a creature's dimension
 * and then takes itself out of the game. Its movement and sprite animations both come from the
 * shared animation factory. Its event generator emits a single RemoveObject event, gated by a
 * NotAnimatingTrigger bound to the same object. The sprite starts with alpha 0.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class DrawEnergyInitializer(
    private val creatureDim: Dimension,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The target dimension is built from the object's own dim and then centered on the
        // creature, so the symbol travels to the creature's center.
        val dim = gameObject.dim.mutableCopy()
        dim.centerOn(creatureDim)
        val animationData = DrawEnergyAnimation.animation(gameObject, dim)
        gameObject.animation = industrialComplex.animationFactory.getAnimation(animationData)
        // The removal event is not emitted at once: it is wrapped in a trigger tied to this
        // object.
        gameObject.eventGenerator =
            TriggeredEventGenerator(
                trigger = NotAnimatingTrigger(gameObject),
                eventGenerator = StaticEventGenerator(listOf(Event.RemoveObject(gameObject)))
            )
        val spriteAnimationData = DrawEnergyAnimation.spriteAnimation(gameObject.spriteDim)
        gameObject.spriteAnimation =
            industrialComplex.animationFactory.getAnimation(spriteAnimationData)
        gameObject.spriteDim.alpha = 0
    }
}
