/*
 * Reduces a game state to one Long total time value.
 */
package com.telvorix.evolution.engine

interface TimeParser {
    fun getTotalTime(gameState: GameState): Long
}
