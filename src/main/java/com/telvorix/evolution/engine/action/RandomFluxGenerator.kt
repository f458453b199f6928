package com.telvorix.evolution.engine.action

import kotlin.random.Random

data class RandomFluxGenerator(private val random: Random) {

  /**
   * This method generates a random flux value.
   *
   * @return A random Double between [MIN_GOLD_MULTIPLIER] and [MAX_GOLD_MULTIPLIER]
   */
  fun getFlux(): Double {
    // nextDouble is in [0, 1), so the result is in [0.7, 1.3). For example, 0.5 gives 0.7 + 0.3 =
    // 1.0.
    val maxFlux = random.nextDouble() * (MAX_GOLD_MULTIPLIER - MIN_GOLD_MULTIPLIER)
    return (MIN_GOLD_MULTIPLIER + maxFlux)
  }

  companion object {
    private const val MIN_GOLD_MULTIPLIER = 0.7
    private const val MAX_GOLD_MULTIPLIER = 1.3
  }
}
