/*
 * Positions a game object by centering it on a fixed dimension given at construction.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class CenterOnDimensionObjectPositioner(
  private val dimension: Dimension
) : ObjectPositioner {
  override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
    gameObject.dim.centerOn(dimension)
  }
}
