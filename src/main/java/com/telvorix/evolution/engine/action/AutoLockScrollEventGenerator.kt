/*
 * Decides whether the home background should snap to an era after a scroll.
 * createAutoLockScrollEvent returns NullEvent when the viewport has no scroll range. Otherwise
 * event() returns NullEvent while any object is selected, and a Navigate event lasting
 * SCROLL_DURATION when the viewport top falls in the lock zone at either end.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectState

data class AutoLockScrollEventGenerator(
    private val eraMap: EraMap = EraMap()
) {
    private fun event(
        gameState: GameState,
        model: GameObjectModel.Home.Background
    ): Event = when {
        gameState.gameObjects.any { gameObject ->
            gameObject.state is GameObjectState.Selected
        } -> {
            Event.NullEvent
        }

        else -> {
            val top = gameState.viewport.top
            // Snap when the viewport top lies within the lock zone at either end of the scroll range
            when {
                // With minY 0, maxY 1000 and height 500, the zone is 50, so a top below 50 or
                // above 950 navigates.
                gameState.viewport.minY +
                        (gameState.viewport.dim.height * LOCK_ZONE_PERCENT) > top ||
                gameState.viewport.maxY -
                        (gameState.viewport.dim.height * LOCK_ZONE_PERCENT) < top -> {
                    // A MidLevel background navigates to the era before it in eraMap; any other
                    // background navigates to itself.
                    val modelToNavigate = when(model){
                        is GameObjectModel.Home.Background.MidLevel -> {
                            eraMap.previousEra(model)
                        }
                        else -> model
                    }
                    Event.Navigate(
                        model = modelToNavigate,
                        duration = SCROLL_DURATION
                    )
                }
                else -> Event.NullEvent
            }
        }
    }

    fun createAutoLockScrollEvent(
        gameState: GameState,
        model: GameObjectModel.Home.Background
    ): Event =
        when {
            // Equal bounds leave nothing to scroll, so the lock check is skipped.
            gameState.viewport.maxY == gameState.viewport.minY -> Event.NullEvent
            else -> event(gameState, model)
        }

    companion object{
        const val LOCK_ZONE_PERCENT = 0.10
        const val SCROLL_DURATION = 1000L
    }
}
