/*
 * Answers every getDimension call with the dimension given at construction and ignores the game
 * state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension

data class StaticDimensionLocator(
    private val dimension: Dimension
) : DimensionLocator {
    override fun getDimension(gameState: GameState) = dimension
}
