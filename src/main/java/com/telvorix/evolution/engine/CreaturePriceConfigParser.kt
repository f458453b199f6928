/*
 * Reads the creature_price config entry and falls back to CreaturePriceData() when the entry is
 * missing or its value is another type. An entry that is not a ConfigHolder throws from the hard
 * cast.
 */
package com.telvorix.evolution.engine

class CreaturePriceConfigParser private constructor(): GameConfigParser<CreaturePriceData> {
    override fun parseConfig(gameState: GameState): CreaturePriceData {
        return (gameState.config["creature_price"] as ConfigHolder?)?.value as? CreaturePriceData
            ?: CreaturePriceData()
    }

    companion object {
        private val singleton = CreaturePriceConfigParser()
        operator fun invoke() = singleton
    }
}
