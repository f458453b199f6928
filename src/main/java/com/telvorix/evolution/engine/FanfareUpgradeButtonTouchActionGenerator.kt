/*
 * Turns any touch on the fanfare upgrade button whose motion is not Ignore into three events: it
 * removes two objects, then reports a tap on the given model. An Ignore motion yields no actions.
 * As a data class, instances built from the same three values are equal.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.TouchActionGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class FanfareUpgradeButtonTouchActionGenerator(
    private val objectToRemove: GameObject,
    private val self: GameObject,
    private val tapSubject: GameObjectModel
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> =
        if (touchInput.motion != Motion.Ignore) {
            // The events are listed in this order: the other object is removed first, then this
            // button itself, then the tap on tapSubject is raised.
            listOf(
                GameAction.EventAction(
                    Event.RemoveObject(objectToRemove)
                ),
                GameAction.EventAction(
                    Event.RemoveObject(self)
                ),
                GameAction.EventAction(
                    Event.Tap(tapSubject)
                )
            )
        } else {
            emptyList()
        }
}
