/*
 * Positioner that leaves every game object's position unchanged.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.MutableGameObject

object NullObjectPositioner : ObjectPositioner {
    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) = Unit
}
