/*
 * Dismisses an alert on the first real touch: it removes the alert object and emits an event
 * removing the AlertGameObjectModel, then ignores every later touch.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.AlertGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class AlertTouchActionGenerator(private val gameObject: GameObject) : TouchActionGenerator {
    /**
     * Flips to false after the first handled touch; because it is declared in the class body, it
     * takes no part in data-class equality or copy.
     */
    private var once = true
    override fun generateActions(touchInput: TouchInput, time: GameTime, gameState: GameState): List<GameAction> {
        if (once && touchInput.motion != Motion.Ignore) {
            once = false
            return listOf(
                GameAction.RemoveObject(gameObject),
                GameAction.EventAction(
                    Event.RemoveModel(
                        AlertGameObjectModel
                    )
                )
            )
        }
        return emptyList()
    }
}
