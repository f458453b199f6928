/*
 * On object setup, reads a target dimension from the game state and attaches an animation that
 * moves the object there, offset sideways by a fraction of its width.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class MoveLittleKyleObjectInitializer(
    private val xPosLocator: DimensionLocator,
    private val xOffset: Double
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val finalDimension = xPosLocator.getDimension(gameState)
        val animationData = MoveLittleKyleAnimation(
            startDim = gameObject.dim,
            endDimension = finalDimension,
            xOffset = xOffset
        )
        // Any animation the object already had is replaced.
        gameObject.animation = industrialComplex.animationFactory.getAnimation(animationData)
    }
}
