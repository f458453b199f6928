/*
 * Narrows the home area given by a wrapped locator to a band near its top: the top moves down by a
 * tenth of the height and the height shrinks to a fifth.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HomeLocator
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

data class TopHomeLocator(
    private val gameObjectHomeLocator: HomeLocator = GameObjectHomeLocator()
) : HomeLocator {
    override fun getHomeLocation(gameState: GameState, home: GameObjectModel): Dimension {
        val dimension: MutableDimension = gameObjectHomeLocator.getHomeLocation(gameState, home).mutableCopy()
        // Example: top 100 and height 500 give excludeY 400, new top 150 and height 100, so the
        // band covers 10% to 30% of the original.
        val excludeY = dimension.height * PERCENT_TO_EXCLUDE
        // Only top and height change; the other values keep their defaults
        dimension.set(
            top = (dimension.top + dimension.height * TOP_OFFSET).roundToInt(),
            height = (dimension.height - excludeY).roundToInt()
        )
        return dimension
    }

    companion object {
        private const val TOP_OFFSET = 1/10.0
        private const val PERCENT_TO_EXCLUDE = 4.0/5
    }
}
