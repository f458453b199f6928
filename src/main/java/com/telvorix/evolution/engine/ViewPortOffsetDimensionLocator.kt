/*
 * Wraps another locator and shifts its result into viewport-relative coordinates. For example, a
 * top of 1500 with a viewport top of 1200 becomes 300.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension

data class ViewPortOffsetDimensionLocator(
    private val dimensionLocator: DimensionLocator,
) : DimensionLocator {

    override fun getDimension(gameState: GameState): Dimension {
        // Works on mutableCopy() so the change is applied to a copy and not to the wrapped
        // locator's Dimension.
        val dimension: MutableDimension = dimensionLocator.getDimension(gameState).mutableCopy()
        dimension.set(top = dimension.top - gameState.viewport.top)
        return dimension
    }

}
