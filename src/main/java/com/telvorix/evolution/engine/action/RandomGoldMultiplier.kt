/*
 * Picks a gold multiplier each time it is asked, using two random count triggers. A start roll
 * begins a boosted streak. Once started, the streak stays boosted on later calls until a stop roll
 * ends it. The flags hold that state between calls. They are declared outside the constructor, so
 * data-class equality and copy ignore them.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import kotlin.random.Random

data class RandomGoldMultiplier(
    private val startTrigger: RandomCountTrigger =
        RandomCountTrigger(0L, MAX_START_COUNT, DEFAULT_RANDOM),
    private val stopTrigger: RandomCountTrigger =
        RandomCountTrigger(0L, MAX_STOP_COUNT, DEFAULT_RANDOM)
) {
    private var triggered2X = false
    private var triggered4X = false

    /**
     * When a streak is active or just started, a stop roll wins first and resets to OneX.
     * Otherwise a second start roll upgrades to FourX, which stays until stopped; without that
     * roll the result is TwoX. The start trigger can be polled twice in one call.
     */
    fun getMultiplier(): EnergyGameObjectModel.Multiplier {
        return if (triggered2X || triggered4X || startTrigger.shouldTrigger(1L)) {
            if (stopTrigger.shouldTrigger(1L)) {
                triggered2X = false
                triggered4X = false
                EnergyGameObjectModel.Multiplier.OneX
            } else if (!triggered4X && !startTrigger.shouldTrigger(1L)) {
                triggered2X = true
                EnergyGameObjectModel.Multiplier.TwoX
            } else {
                triggered4X = true
                EnergyGameObjectModel.Multiplier.FourX
            }
        } else {
            EnergyGameObjectModel.Multiplier.OneX
        }
    }

    companion object {
        private const val MAX_START_COUNT = 50L
        private const val MAX_STOP_COUNT = 25L
        /**
         * Fixed seed, shared by both default triggers, so default sequences repeat from run to
         * run.
         */
        val DEFAULT_RANDOM = Random(1)
    }
}
