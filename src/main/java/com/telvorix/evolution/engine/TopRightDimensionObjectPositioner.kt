/*
 * Places a game object in the top right corner of a fixed dimension.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class TopRightDimensionObjectPositioner(
    private val dimension: Dimension
) : ObjectPositioner {
    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
        // Subtracting the object's width lines up its right side with the dimension's right edge:
        // left 10, width 100 and object width 30 give x 80.
        val x = (dimension.left + dimension.width) - gameObject.dim.width
        val y = dimension.top
        gameObject.dim.set(x, y)
    }
}
