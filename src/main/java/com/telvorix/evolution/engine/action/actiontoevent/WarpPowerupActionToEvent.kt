/*
 * Converts a warp powerup purchase into a warp powerup event carrying the action's price, model
 * and replace flag plus a freshly created timer model. Other actions add nothing, and the shared
 * instance comes from the companion's invoke.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WarpPowerupActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        when(action) {
            is GameAction.Purchase.WarpPowerup -> {
                // The cast requires the timer generator to produce a WarpTimer; any other model
                // type throws ClassCastException here.
                events.add(
                    Event.Purchase.WarpPowerup(
                        cost = action.price,
                        model = action.model,
                        warpTimer = action.timerModel.createModel() as GameObjectModel.Fixed.FixedText.WarpTimer,
                        replace = action.replace
                    )
                )
            } else -> Unit
        }
    }

    companion object {
        private val singleton = WarpPowerupActionToEvent()

        operator fun invoke(): WarpPowerupActionToEvent = singleton
    }
}
