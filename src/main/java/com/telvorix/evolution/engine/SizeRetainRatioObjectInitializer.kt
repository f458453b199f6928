/*
 * Resizes a game object against a dimension that DimensionLocator derives from the game state. The
 * object's longer side takes the target's full size on that axis. The other side becomes the
 * target's other side times the object's short-to-long ratio. Sprite dimensions are given the same
 * values as dim.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class SizeRetainRatioObjectInitializer(
    private val dimensionLocator: DimensionLocator
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val dimension = dimensionLocator.getDimension(gameState)
        // Equal sides go to the portrait branch. Example: a 200x100 object with an 80x80 target
        // gives factor 0.5 and height round(80*0.5)=40, so the result is 80x40.
        if (gameObject.dim.width > gameObject.dim.height) { // Landscape
            val sizeFactor = gameObject.dim.height.toDouble() / gameObject.dim.width.toDouble()
            val newHeight =
                (dimension.height.toDouble() * sizeFactor).roundToInt()
            gameObject.dim.set(
                width = dimension.width, height = newHeight
            )
            gameObject.spriteDim.set(
                width = dimension.width, height = newHeight
            )
        } else { // Portrait
            // A 0x0 object lands here, where 0.0/0.0 is NaN and roundToInt throws
            // IllegalArgumentException.
            val sizeFactor = gameObject.dim.width.toDouble() / gameObject.dim.height.toDouble()
            val newWidth = (dimension.width.toDouble() * sizeFactor).roundToInt()
            gameObject.dim.set(
                width = newWidth, height = dimension.height
            )
            gameObject.spriteDim.set(
                width = newWidth, height = dimension.height
            )
        }
    }
}
