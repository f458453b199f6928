/*
 * Rolls true with the given probability, such as 0.3 succeeding about thirty percent of the time.
 */
package com.telvorix.evolution.engine.action

import kotlin.random.Random

data class RandomPercent(
    private val random: Random
) {
    fun roll(chanceOfSuccess: Double): Boolean {
        return chanceOfSuccess > random.nextDouble()
    }
}
