/*
 * Scrolls the viewport by the vertical distance between the previous and current touch points,
 * each including its y offset, using a scroll with a duration of one unit.
 */
package com.telvorix.evolution.engine.action

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.ScrollerAnimation

class ScrollEventHandler private constructor(): SingleEventHandler {

    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        // Example: a last touch at y 300 and a current touch at y 250, with no offsets, give dY =
        // -(300 - 250) = -50.
        if (event is Event.ScrollEvent) {
            (gameState.viewport.animation as ScrollerAnimation)
                .startScroll(
                    startY = gameState.viewport.top,
                    dY = -(event.lastTouch.y + event.lastTouch.yOffset -  ((event.currentTouch.y + event.currentTouch.yOffset))).toInt(),
                    duration = 1
                )
        }
    }

    companion object {
        private val singleton = ScrollEventHandler()
        @Stable
        operator fun invoke() = singleton
    }
}
