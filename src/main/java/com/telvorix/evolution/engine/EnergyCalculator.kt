/*
 * Converts the base production rate into a 0-to-1 fill range between two energy levels. It
 * remembers the last rate it reported, so each call covers only the new growth.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.Energy.Companion.toDouble
import kotlin.math.max
import kotlin.math.min

/**
 * Tracks the base production rate's progress from a start energy to an end energy
 */
data class EnergyCalculator(
    val startEnergy: Energy, val endEnergy: Energy
) {
    private var lastBaseEnergy = startEnergy

    fun getEnergyProgress(gameState: GameState): EnergyProgress {
        val start = startEnergy.toDouble()
        val end = endEnergy.toDouble()
        val totalDiff = end - start
        // Example: start 10, end 20, last 12 and rate 15 give 0.2 to 0.5, while a rate of 25 gives
        // an end clamped to 1.0. The start is clamped only from above.
        val startProgress = (lastBaseEnergy.toDouble() - start) / totalDiff
        val endProgress = (gameState.baseProductionRate.toDouble() - start) / totalDiff
        lastBaseEnergy = gameState.baseProductionRate
        return EnergyProgress(
            min(startProgress, 1.0), max(min(1.0, endProgress), 0.0)
        )
    }

    fun shouldUpdate(gameState: GameState): Boolean {
        // Strictly greater: an equal or lower rate produces no update, and lastBaseEnergy changes
        // only in getEnergyProgress.
        return gameState.baseProductionRate > lastBaseEnergy
    }

    companion object {
        inline operator fun invoke(start: CreatureProductionData, end: CreatureProductionData): EnergyCalculator {
            return EnergyCalculator(start.target, end.target)
        }
    }
}
