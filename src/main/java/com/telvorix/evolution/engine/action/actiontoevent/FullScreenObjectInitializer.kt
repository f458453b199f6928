/*
 * Sizes a game object to cover the whole screen. Its current and original dimensions both take the
 * screen's left, top, width and height, while the sprite dimension receives only the screen's
 * width and height. One shared instance is returned by invoke().
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class FullScreenObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        val screenDimension = gameState.screenDimension
        gameObject.dim.set(
            screenDimension.left,
            screenDimension.top,
            screenDimension.width,
            screenDimension.height,
        )

        // originalDim is written with the same values as dim, so both start identical after
        // initialization.
        gameObject.originalDim.set(
            screenDimension.left,
            screenDimension.top,
            screenDimension.width,
            screenDimension.height,
        )
        // Left and top keep their default values
        gameObject.spriteDim.set(width = screenDimension.width, height = screenDimension.height)
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = FullScreenObjectInitializer()
    }
}
