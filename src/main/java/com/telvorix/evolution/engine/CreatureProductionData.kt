/*
 * Computes a creature's energy target once, at construction: its per-second energy from the
 * production list, scaled by the multiplier.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.rules.EnergyProductionList
import com.telvorix.evolution.engine.updater.ProductionList

data class CreatureProductionData(
    private val creature: Creature,
    private val multiplier: Double = 1.0,
    private val productionList: ProductionList<Energy> = EnergyProductionList()
) {
    val target: Energy = productionList.currencyPerSecond(creature) * multiplier
}
