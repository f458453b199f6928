/*
 * Recomputes base energy production from the game state whenever events are generated and wraps
 * the result in a state-update event. The state only changes later, when that event's updater is
 * applied.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.rules.EnergyProductionList
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.updater.ProductionCalculator

/**
 * Generates an event that sets the base production rate computed by the production calculator
 */
data class BaseEnergyCalculatorEventGenerator(
    private val productionCalculator: ProductionCalculator
) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val energy = productionCalculator.update(gameState = gameState)
        return listOf(
            Event.UpdateGameState(BaseEnergyGameStateUpdater(energy))
        )
    }

    companion object {
        /**
         * Builds the generator with a production calculator over an energy production list, so
         * callers need not supply a calculator.
         */
        operator fun invoke(): EventGenerator = BaseEnergyCalculatorEventGenerator(
            ProductionCalculator(EnergyProductionList())
        )

    }
}
