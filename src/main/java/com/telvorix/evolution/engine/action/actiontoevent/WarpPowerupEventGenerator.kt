/*
 * Converts a warp powerup purchase action into one warp purchase event added to the caller's list.
 * Other actions add nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * The private constructor and invoke make WarpPowerupEventGenerator() return one shared instance,
 * and that instance keeps no state.
 */
class WarpPowerupEventGenerator private constructor() : ActionToEvent {

    companion object {
        private val singleton = WarpPowerupEventGenerator()

        operator fun invoke(): WarpPowerupEventGenerator {
            return singleton
        }
    }

    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Purchase.WarpPowerup) {
            // A new timer model is created for each event; if createModel returns anything other
            // than a WarpTimer, the cast throws ClassCastException.
            val warpEvent = Event.Purchase.WarpPowerup(
                action.price,
                action.model,
                action.timerModel.createModel() as GameObjectModel.Fixed.FixedText.WarpTimer,
                action.replace
            )
            events += warpEvent
        }
    }
}
