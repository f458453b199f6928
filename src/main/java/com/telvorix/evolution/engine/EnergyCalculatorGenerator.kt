/*
 * Yields EnergyCalculator objects for consecutive pairs of creature production entries, cycling
 * through them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

data class EnergyCalculatorGenerator(
    private val creatureProductionDataList: List<CreatureProductionData>,
) {
    private var position = 0

    private val list =
        listOf(
            CreatureProductionData(Creature.Bacteria, 0.0),
        ) + creatureProductionDataList

    /**
     * With three entries, calls give pairs (0,1), then (1,2), then position resets and (0,1) comes
     * again.
     */
    fun next(): EnergyCalculator {
        if (position > list.size - 2) {
            position = 0
        }
        val result =
            EnergyCalculator(
                list[position],
                list[++position],
            )
        return result
    }
}
