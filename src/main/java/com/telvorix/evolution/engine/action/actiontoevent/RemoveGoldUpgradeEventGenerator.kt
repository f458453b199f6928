package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

class RemoveGoldUpgradeEventGenerator : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        // Adds the removal of a 2x power-up for every action, whatever its type or the game state.
        events.add(Event.RemoveEnergyPowerUp(2))
    }
}
