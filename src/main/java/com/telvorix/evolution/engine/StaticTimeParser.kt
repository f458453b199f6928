/*
 * Reports the fixed time given at construction as the total time.
 */
package com.telvorix.evolution.engine

data class StaticTimeParser(
    private val time: Long
) : TimeParser {
    override fun getTotalTime(gameState: GameState): Long = time
}
