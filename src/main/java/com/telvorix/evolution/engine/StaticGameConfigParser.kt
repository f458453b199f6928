/*
 * Returns the config given at construction, whatever the game state is.
 */
package com.telvorix.evolution.engine

data class StaticGameConfigParser<T>(
    private val config: T
): GameConfigParser<T> {
    override fun parseConfig(gameState: GameState): T = config
}
