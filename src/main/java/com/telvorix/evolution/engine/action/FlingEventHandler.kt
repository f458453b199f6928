/*
 * Turns a fling gesture into a vertical scroller fling on the viewport animation, and ignores
 * every other event type. A single shared instance is reached by calling the companion object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.ScrollerAnimation

class FlingEventHandler private constructor() : SingleEventHandler {

	override fun handleEvent(
		event: Event,
		gameState: MutableGameState,
		industrialComplex: IndustrialComplex
	) {
		if (event is Event.Fling) {
			// This throws ClassCastException if the viewport's animation is not a
			// ScrollerAnimation.
			val scrollerAnimation: ScrollerAnimation =
				gameState.viewport.animation as ScrollerAnimation
			val startY = scrollerAnimation.currY
			// The distance is the last touch position minus the current one, with offsets
			// included.
			val distanceY = event.lastTouch.y + event.lastTouch.yOffset -
					(event.currentTouch.y + event.currentTouch.yOffset)
			val elapsed = event.currentTouch.time - event.lastTouch.time
			// The velocity per millisecond is scaled to per second, so 200 over 100 ms gives 2000,
			// which is flung as -2000.
			val velocityY = (distanceY / elapsed * MILLIS_PER_SECOND).toInt()
			if (velocityY != 0 && elapsed != 0L) {
				scrollerAnimation.fling(startY, -velocityY)
			}
		}
	}

	companion object {
		const val MILLIS_PER_SECOND = 1000f

		operator fun invoke() = singleton

		private val singleton = FlingEventHandler()
	}
}
