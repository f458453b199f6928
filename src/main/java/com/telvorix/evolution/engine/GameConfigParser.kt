/*
 * Reads a value of type T from the current game state.
 */
package com.telvorix.evolution.engine

interface GameConfigParser<T> {
    fun parseConfig(gameState: GameState): T
}
