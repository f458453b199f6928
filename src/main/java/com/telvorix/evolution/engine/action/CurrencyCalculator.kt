/*
 * Turns elapsed game time into energy: time accumulates only while base production is positive,
 * and each full second yields one AddEnergy worth a second's production.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.time.GameTime

class CurrencyCalculator(): ActionGenerator {
    var lastTime = 0L
    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        if(gameState.baseProductionRate > Energy.ZERO) {
            lastTime += gameTime.timeElapsed
        }
        if(lastTime >= TIME_BETWEEN_UPDATES) {
            val gold = gameState.baseProductionRate * (TIME_BETWEEN_UPDATES / MILLIS_PER_SECOND)
            // If that amount is below MIN_GOLD, lastTime is not reduced and keeps growing, with no
            // energy added.
            if(gold >= MIN_GOLD) {
                // Subtracting keeps leftover time: after a 1,500 ms frame, 500 ms carries over.
                lastTime -= TIME_BETWEEN_UPDATES
                return listOf(
                    GameAction.AddEnergy(gold),
                )
            }
        }
        return emptyList()
    }
    companion object {
        private const val MILLIS_PER_SECOND = 1_000.0
        const val TIME_BETWEEN_UPDATES = 1_000L
        private val MIN_GOLD = Energy(1)
    }
}
