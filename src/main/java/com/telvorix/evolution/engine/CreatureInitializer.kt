/*
 * Sets up a creature object. It installs a CreatureInitializerEventGenerator carrying the pop
 * bonus, turns off touch handling with a null touch generator, and starts a spawn sprite animation
 * sized from the object's dimensions.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.NullTouchActionGenerator
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.PopBonus

data class CreatureInitializer(
    private val popBonus: PopBonus
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = CreatureInitializerEventGenerator(gameObject, popBonus)
        gameObject.touchActionGenerator = NullTouchActionGenerator()
        // dim and spriteDim are read as they stand when this runs, so the spawn animation is sized
        // for the object's dimensions at initialization.
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            animationData = CreatureSpawnAnimation.createAnimation(
                dimension = gameObject.dim,
                spriteDimension = gameObject.spriteDim
            )
        )
    }
}
