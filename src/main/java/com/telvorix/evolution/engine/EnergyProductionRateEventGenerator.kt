/*
 * Tracks how fast the wallet's total energy grows and reports that as the energy production rate.
 * Every 50 ms the change since the last reading is stored with the play time. Every 100 ms the
 * samples from the last five seconds are averaged and reported, never below the base production
 * rate.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Event generator responsible for updating energy production rate.
 */
data class EnergyProductionRateEventGenerator(
    private var lastEnergy: Energy = Energy.ZERO,
) : EventGenerator {
    private val samples = CircularArray<EnergyOverTime>(BUFFER_SIZE)
    private val updateTrigger = TimedTrigger(UPDATE_RATE)
    private val reportTrigger = TimedTrigger(REPORT_RATE)

    /**
     * The buffer is pre-filled with zero samples at time 0. The five-second filter keeps them only
     * while play time is at most 5000 ms.
     */
    init {
        repeat((0..BUFFER_SIZE).count()) {
            samples.add(EnergyOverTime(Energy.ZERO, 0L))
        }
    }

    /**
     * Keeps samples no older than five seconds and scales their sum by 0.2. For example, at play
     * time 12000 it keeps samples from 7000 on, and 500 energy gives 100.
     */
    private fun sumGoldOverSeconds(samples: CircularArray<EnergyOverTime>, time: Long): Energy {
        val filteredSamples = samples.filter { it.time >= time - (SECONDS * 1000) }
        var sum = Energy.ZERO
        filteredSamples.forEach {
            sum += it.energy
        }
        return sum.times(0.2) // Average per second over the sampled window
    }

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState,
    ): List<Event> {
        if (updateTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            updateTrigger.reset()
            val delta = gameState.wallet.totalEnergy - lastEnergy
            samples.add(EnergyOverTime(delta, gameState.playTime))
            lastEnergy = gameState.wallet.totalEnergy
        }

        if (reportTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            reportTrigger.reset()
            val base = sumGoldOverSeconds(samples, gameState.playTime)
            val averageDelta =
                if (base < gameState.baseProductionRate) {
                    gameState.baseProductionRate
                } else {
                    base
                }
            return listOf(Event.UpdateEnergyProductionRate(averageDelta))
        }

        return emptyList()
    }

    companion object {
        private const val SECONDS: Int = 5
        private const val BUFFER_SIZE = 100
        private const val UPDATE_RATE = 1000L / 20
        private const val REPORT_RATE = 1000L / 10
    }
}
