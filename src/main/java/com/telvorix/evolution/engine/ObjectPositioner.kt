/*
 * Declares one hook for setting a mutable object's position against the game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.MutableGameObject

interface ObjectPositioner {
    fun setPosition(gameState: GameState, gameObject: MutableGameObject)
}
