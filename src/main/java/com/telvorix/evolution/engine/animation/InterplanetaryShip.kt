/*
 * Converts a fraction of screen width into an x position, and gives a top that falls by 3 for each
 * unit past the origin's left. For example, width 1000, fraction 0.3, left 250 and top 800 give
 * (300, 650).
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

internal class InterplanetaryShip private constructor() {
    companion object {
        fun calculateHorizonalPos(screenDimension: Dimension, horizonalPosition: Float) =
            (screenDimension.width * horizonalPosition).toInt()

        fun calculateVerticalPos(
            originDimension: Dimension,
            screenDimension: Dimension,
            horizonalPosition: Float
        ) = originDimension.top - (3 * (calculateHorizonalPos(screenDimension, horizonalPosition) - originDimension.left))
    }
}
