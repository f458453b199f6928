/*
 * Turns a touch into a Tap action followed by a Navigate action when the touch lifts while the
 * configured button is selected, and into no actions otherwise. The stored button object supplies
 * the state that is checked, while its model is what the Tap carries.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class NavigationButtonTouchActionGenerator(
    private val navButton: GameObject,
    private val navButtonModel: GameObjectModel,
    private val destinationEra: Era
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        // The state is read from the stored navButton rather than looked up in gameState; any
        // motion other than Up, or any state other than Selected, yields an empty list.
        return if (touchInput.motion == Motion.Up
            && navButton.state is GameObjectState.Selected) {
            listOf(
                GameAction.Tap(navButtonModel),
                GameAction.Navigate(destinationEra)
            )
        } else {
            emptyList()
        }
    }
}
