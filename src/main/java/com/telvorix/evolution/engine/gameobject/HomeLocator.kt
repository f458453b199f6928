package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState

/**
 * A fun interface, so a lambda can serve as a locator.
 */
fun interface HomeLocator {
    fun getHomeLocation(gameState: GameState, home: GameObjectModel): Dimension
}
