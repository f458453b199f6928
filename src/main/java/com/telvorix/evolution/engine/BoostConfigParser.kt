/*
 * Reads the active boost from ephemeral state under Boost.KEY and falls back to Boost.None when
 * the entry is absent or is not a Boost; invoke returns one shared instance.
 */
package com.telvorix.evolution.engine

class BoostConfigParser private constructor(): GameConfigParser<Boost> {
    override fun parseConfig(gameState: GameState): Boost =
        gameState.ephemeralState[Boost.KEY]?.ephemeralItem as? Boost ?: Boost.None

    companion object{
        private val singleton = BoostConfigParser()
        operator fun invoke() = singleton
    }
}
