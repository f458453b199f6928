/*
 * Reads the store_button entry from the game state's config and maps it to a StoreButtonType,
 * through one shared parser instance.
 */
package com.telvorix.evolution.engine

class StoreButtonConfigParser private constructor() : GameConfigParser<StoreButtonType> {
    override fun parseConfig(gameState: GameState): StoreButtonType {
        // A missing entry gives null here, so the when falls through to A; only the value "test_b"
        // selects B.
        val configHolder = gameState.config["store_button"] as ConfigHolder?

        return when (configHolder?.value) {
            "test_b" -> StoreButtonType.B
            else -> StoreButtonType.A
        }
    }

    /**
     * invoke lets callers write StoreButtonConfigParser() while always getting the same instance.
     */
    companion object {
        operator fun invoke() = singleton
        private val singleton = StoreButtonConfigParser()

    }
}
