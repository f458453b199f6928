/*
 * Picks a random destination for a creature inside a shrunken box centred on its home.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HomeLocator
import kotlin.math.roundToInt

data class CreaturePositionLocator(private val homeLocator: HomeLocator) {

    /**
     * A percentage of 1.0 lets the random point come from the whole box passed in.
     */
    private val randomLocationGenerator = RandomLocationGenerator(percentageOfArea = 1.0f)

    fun getEndLocation(gameState: GameState, home: GameObjectModel): Dimension {
        val homeLocation = homeLocator.getHomeLocation(gameState, home)
        // endLocation is resized and recentred below, while homeLocation stays the reference for
        // centring.
        val endLocation = homeLocation.mutableCopy()
        // Shrink the allowed area and keep it centered on the home
        endLocation.set(
            width = (endLocation.width * MAX_ALLOWED_AREA_WIDTH).roundToInt(),
            height = (endLocation.height * MAX_ALLOWED_AREA_HEIGHT).roundToInt()
        )
        // Resizing first and then centring keeps equal margins on each side of the home.
        endLocation.centerOn(homeLocation)
        return randomLocationGenerator.randomLocation(endLocation)
    }

    companion object {
        const val MAX_ALLOWED_AREA_WIDTH = .68f
        const val MAX_ALLOWED_AREA_HEIGHT = .74f
        const val STEP_HORIZONTAL = 3
        const val STEP_VERTICAL = 4
    }
}
