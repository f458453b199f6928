/*
 * Gates an action on the viewport's current location, which is computed from the game state on
 * each check.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.updater.ViewportLocationCalculator

data class ViewportActionRule(
    private val viewportLocationCalculator: ViewportLocationCalculator = ViewportLocationCalculator(),
    private val start: Float,
    private val end: Float
) {
    fun isAllowed(gameState: GameState): Boolean {
        val location = viewportLocationCalculator.calculateLocation(gameState)
        // Both bounds are exclusive, so a location equal to start or end is rejected.
        return location > start && location < end
    }
}
