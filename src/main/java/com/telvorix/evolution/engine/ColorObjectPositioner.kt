/*
 * Paints the sprite with a fixed HSV color when asked to position an object, and leaves its
 * position unchanged.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class ColorObjectPositioner(private val color: HSV) : ObjectPositioner {
    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
        gameObject.spriteDim.color = color
    }
}
