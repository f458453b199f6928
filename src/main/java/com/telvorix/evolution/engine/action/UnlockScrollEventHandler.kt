/*
 * Applies an UnlockScroll event by turning the top and bottom eras' home locations into the
 * viewport's vertical scroll limits, then passing them to the viewport animation. That animation
 * is cast to ScrollerAnimation and receives maxY first, then minY.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.ScrollerAnimation
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator

class UnlockScrollEventHandler(
    private val homeLocator: GameObjectHomeLocator
) : SingleEventHandler {

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.UnlockScroll) {
            val top = homeLocator.getHomeLocation(gameState, event.topLevel).top
            // Both bounds come from the top edge of each home.
            val bottom = homeLocator.getHomeLocation(gameState, event.bottomLevel).top
            // Values are negated, so homes with tops 0 and 800 give maxY 0 and minY -800.
            gameState.viewport.minY = -bottom
            gameState.viewport.maxY = -top
            (gameState.viewport.animation as ScrollerAnimation).setBounds(
                gameState.viewport.maxY,
                gameState.viewport.minY
            )
        }
    }

    companion object {
        private val singleton = UnlockScrollEventHandler()
        operator fun invoke(): UnlockScrollEventHandler = singleton
    }

    private constructor() : this(
        GameObjectHomeLocator()
    )
}
