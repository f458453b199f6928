/*
 * Moves a game object so it sits just above a reference dimension, shifted left by one and a half
 * of its own width.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class GoldMultiplierObjectPositioner(
    private val dimension: Dimension
) : ObjectPositioner {
    /**
     * For example, a reference at left 100 and top 200 with an object 20 wide and 40 tall places
     * the object at (70, 160).
     */
    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
        val left = (dimension.left - (gameObject.dim.width * LEFT_OFFSET)).roundToInt()
        val top = dimension.top - gameObject.dim.height
        gameObject.dim.set(left, top)
    }

    companion object {
        private const val LEFT_OFFSET = 1.5f
    }
}
