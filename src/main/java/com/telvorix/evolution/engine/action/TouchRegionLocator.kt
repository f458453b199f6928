package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import kotlin.math.roundToInt

/**
 * For scrollable GameObjectModels, locate which part of the GameObjectModel (if any) resides
 * at this touch point.
 */
data class TouchRegionLocator(
    private val homeLocator: GameObjectHomeLocator = GameObjectHomeLocator.invoke()
) {

    companion object {
        /**
         * Scrolling only affects starting the drag top or bottom given this % of the page.
         */
        const val SCROLLABLE_AREA = 0.2F
    }

    sealed class Region {
        object Top : Region()
        object Bottom : Region()
        object Center : Region()
        object None : Region()
    }

    @Suppress("SpellCheckingInspection")
    fun getRegion(gameState: GameState, model: GameObjectModel, touchPoint: TouchPoint): Region {
        // The touch y is shifted by yOffset and rounded before comparing against the home bounds.
        val y = (touchPoint.y + touchPoint.yOffset).roundToInt()
        val studioLocation = homeLocator.getHomeLocation(gameState, model)
        // A region is reported only when the home's top equals the negated viewport top. Otherwise
        // the touch gets None.
        return if (studioLocation.top != -gameState.viewport.top) {
            Region.None
        } else when {
            // Both bands are sized from width, not height. For example, with width 1000 and height
            // 3000, Top is y <= 200 and Bottom is y >= 2800. Top is tested first, so overlapping
            // bands resolve to Top.
            y <= (studioLocation.width * SCROLLABLE_AREA) -> Region.Top
            y >= studioLocation.height - (studioLocation.width * SCROLLABLE_AREA) -> Region.Bottom
            else -> Region.Center
        }
    }
}
