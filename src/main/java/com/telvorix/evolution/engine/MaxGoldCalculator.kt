/*
 * Gives the top gold rate: it finds the best creature in the state, then takes that creature's
 * per-second output from the production list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.updater.ProductionList

data class MaxGoldCalculator(
    private val productionList: ProductionList<Energy>,
    private val bestCreatureFinder: BestCreatureFinder
) {
    fun getMaxGold(gameState: GameState): Energy {
        val creature = bestCreatureFinder.findBestCreature(gameState)
        return productionList.currencyPerSecond(creature)
    }
}
