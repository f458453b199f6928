/*
 * Turns a collected energy symbol into two events on every call: first add the model's energy as
 * currency, then remove the symbol object itself, ignoring the given time and state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EnergySymbolGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class RewardCoinEventGenerator(
    private val model: EnergySymbolGameObjectModel,
    private val gameObject: GameObject
): EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(
            Event.AddCurrency(model.energy),
            Event.RemoveObject(gameObject)
        )
    }
}
