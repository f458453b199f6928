package com.telvorix.evolution.engine.action

import kotlin.random.Random

/**
 *
 * @param minRange The minimum number of turns or calls before the trigger is fired.
 * @param maxRange The maximum number of turns or calls before the trigger is fired.
 * @param random The random number generator to use for determining when the trigger should be fired.
 */
data class RandomCountTrigger(
  private val minRange: Long = 0L,
  private val maxRange: Long = 1000L,
  private val random: Random = Random(1)
) {
  private var time = 0L
  /**
   * nextLong picks from minRange inclusive to maxRange exclusive, and it throws when maxRange is
   * not greater than minRange.
   */
  private var nextEvent: Long = random.nextLong(minRange, maxRange)

  /**
   * Clears the count but keeps the current threshold.
   */
  fun reset() {
    time = 0L
  }

  fun shouldTrigger(count: Long): Boolean {
    time += count
    // Strictly greater, so with nextEvent 5 and a count of 1 per call, the sixth call fires.
    val shouldTrigger = time > nextEvent
    if (shouldTrigger) {
      time = 0L
      nextEvent = random.nextLong(minRange, maxRange)
    }
    return shouldTrigger
  }
}
