/*
 * Totals per-second energy production across all game objects, looking each model up in the
 * production list; no objects yields Energy(0).
 */
package com.telvorix.evolution.engine.updater

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState

data class ProductionCalculator(
    private val energyProductionList: ProductionList<Energy>
) {

    fun update(gameState: GameState): Energy {
        var energy = Energy(0L)
        for (gameObject in gameState.gameObjects) {
            energy += energyProductionList.currencyPerSecond(gameObject.model)
        }
        return energy
    }
}
