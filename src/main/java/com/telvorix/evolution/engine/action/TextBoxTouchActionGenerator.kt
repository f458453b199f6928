/*
 * Removes a text box object when a touch is released while that object is in the Selected state.
 * Any other touch leaves it in place.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class TextBoxTouchActionGenerator(
    private val gameObject: GameObject
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        // Both checks are needed: an Up on an unselected object, or any motion other than Up on a
        // selected one, yields no action.
        return if (touchInput.motion == Motion.Up && gameObject.state is GameObjectState.Selected) {
            listOf(
                GameAction.RemoveObject(gameObject)
            )
        } else {
            emptyList()
        }
    }
}
