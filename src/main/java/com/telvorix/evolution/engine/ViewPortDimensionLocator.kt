/*
 * Builds a full-width band of 1000 units whose vertical edges come from the home positions of
 * eras. Each fractional location is mapped to a y value between two neighbouring eras' home tops.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator

data class ViewPortDimensionLocator(
    private val startLocation: Float,
    private val endLocation: Float,
) : DimensionLocator {

    // Interpolates between the home tops of the two eras surrounding the location
    private fun calculateBounds(
        gameState: GameState,
        location: Float
    ): Int {
        // Locations are offset by one from era ordinals, and toInt truncates. For example,
        // location 1.25 gives fromEra 2, toEra 3 and percent 0.25, so the result is era 2's top
        // plus a quarter of the gap to era 3's top, truncated.
        val fromEra = location.toInt() + 1
        val from = locateEra(gameState, fromEra)
        val toEra = fromEra + 1
        val to = locateEra(gameState, toEra)
        val range = to.top - from.top
        val percent = (location + 1) - fromEra
        val add = (range * percent).toInt()
        return from.top + add
    }

    private fun locateEra(
        gameState: GameState,
        ordinal: Int,
    ) = GameObjectHomeLocator().getHomeLocation(gameState, EraFinder().eraToHome(EraFromOrdinal().getEra(ordinal)))

    override fun getDimension(gameState: GameState): Dimension {
        // The end location gives the top and the start location gives the bottom, so height is
        // positive only when the end maps above the start.
        val top = calculateBounds(gameState = gameState, location = endLocation)
        val bottom = calculateBounds(gameState = gameState, location = startLocation)
        val height = bottom - top
        return BaseDimension(0, top, 1000, height)
    }
}
