/*
 * Returns the sum of two TimeParser totals, both read from the same game state.
 */
package com.telvorix.evolution.engine

data class FutureTimeParser(
    private val baseTime: TimeParser,
    private val futureTime: TimeParser
) : TimeParser {
    override fun getTotalTime(gameState: GameState): Long {
        return baseTime.getTotalTime(gameState) + futureTime.getTotalTime(gameState)
    }
}
