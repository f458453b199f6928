/*
 * Resolves the dimension of one fixed home on each call by handing the current game state and that
 * home to a HomeLocator. The companion's invoke supplies a fresh GameObjectHomeLocator every time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HomeLocator

data class HomeDimensionLocator(
    private val home: GameObjectModel.Home,
    private val homeLocator: HomeLocator
) : DimensionLocator {

    override fun getDimension(gameState: GameState): Dimension = homeLocator.getHomeLocation(gameState, home)

    companion object {
        operator fun invoke(home: GameObjectModel.Home): DimensionLocator = HomeDimensionLocator(
            home,
            GameObjectHomeLocator()
        )
    }
}
