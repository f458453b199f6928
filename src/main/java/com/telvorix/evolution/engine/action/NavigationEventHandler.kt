/*
 * For a Navigate event, looks up the home location of the event's model and scrolls the viewport
 * there. This happens only when the viewport is already driven by a ScrollerAnimation. The
 * viewport top is the negative of a content position, so a home at top T means a target viewport
 * top of -T.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.ScrollerAnimation
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import kotlin.math.max
import kotlin.math.min

class NavigationEventHandler(
    private val homeLocator: GameObjectHomeLocator
) : SingleEventHandler {

    /**
     * The companion's singleton uses this; the public constructor lets callers supply another
     * locator.
     */
    private constructor() : this(GameObjectHomeLocator())

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Navigate) {
            val homeLocation = homeLocator.getHomeLocation(gameState, event.model)
            val animation = gameState.viewport.animation
            val scrollAnimation = if (animation is ScrollerAnimation) animation else null
            if (scrollAnimation != null) {
                // The bounds span only the current and target positions, for example top -300 and
                // home 800 give maxY -300 and minY -800; both the viewport and the scroller
                // receive them.
                val maxY = max(gameState.viewport.top, -homeLocation.top)
                val minY = min(gameState.viewport.top, -homeLocation.top)
                gameState.viewport.maxY = maxY
                gameState.viewport.minY = minY
                scrollAnimation.setBounds(maxY, minY)
                // The scroller takes a delta, not an end point: -800 - (-300) = -500.
                val destination = -homeLocation.top - gameState.viewport.top
                scrollAnimation.startScroll(
                    startY = gameState.viewport.top,
                    dY = destination,
                    duration = event.duration
                )
            }
        }
    }

    companion object {
        operator fun invoke(): NavigationEventHandler = singleton
        private val singleton = NavigationEventHandler()
        const val TIME_TO_SCROLL = 200L
    }
}
