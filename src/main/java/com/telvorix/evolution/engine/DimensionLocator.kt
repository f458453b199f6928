/*
 * Contract for getting a Dimension from the current game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension

interface DimensionLocator {
    fun getDimension(gameState: GameState): Dimension
}
