/*
 * Maps the viewport's top to a fractional era index, starting at Era1 and following EraMap's
 * chain. Each era's home top, negated, is a boundary. The whole part of the result counts the eras
 * passed, and the fraction is progress toward the next boundary.
 */
package com.telvorix.evolution.engine.updater

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.EraMap
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background

data class ViewportLocationCalculator(
    private val homeLocator: GameObjectHomeLocator = GameObjectHomeLocator()
) {

    private val levelMap = EraMap()

    /**
     * Recurses until the viewport is above the next boundary. If nextEra returns the same era, the
     * chain has ended and count is returned as a whole number.
     */
    private fun findPosition(
        viewPortTop: Int,
        gameState: GameState,
        home: Background,
        count: Int = 0
    ): Float {
        val firstLevel = -getLevelDimension(gameState, home).top
        val background = levelMap.nextEra(home)
        val secondLevel = -getLevelDimension(gameState, background).top

        return when {
            (background == home) -> {
                count.toFloat()
            }

            viewPortTop < secondLevel -> {
                calculatePosition(viewPortTop, firstLevel, secondLevel) + count
            }

            else -> {
                findPosition(viewPortTop, gameState, background, count + 1)
            }
        }
    }

    private fun getLevelDimension(
        gameState: GameState,
        home: Background
    ): Dimension {
        return homeLocator.getHomeLocation(gameState, home)
    }

    fun calculateLocation(gameState: GameState): Float {
        return (findPosition(gameState.viewport.top, gameState, Background.Era1))
    }

    private fun calculatePosition(
        viewPort: Int,
        firstLevel: Int,
        secondLevel: Int
    ): Float {
        // Example: viewPort 150, firstLevel 100, secondLevel 300 gives 50/200 = 0.25.
        return (viewPort - firstLevel).toFloat() / (secondLevel - firstLevel).toFloat()
    }

}
