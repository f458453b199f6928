/*
 * Reads the time warp price settings from the "time_warp_price" entry of the game state's config.
 * It falls back to default TimeWarpPriceData when the entry or its value is null, or the value is
 * another type.
 */
package com.telvorix.evolution.engine

class TimeWarpPriceConfigParser private constructor(): GameConfigParser<TimeWarpPriceData>{
    override fun parseConfig(gameState: GameState): TimeWarpPriceData =
        (gameState.config["time_warp_price"] as ConfigHolder?)?.value as? TimeWarpPriceData ?: TimeWarpPriceData()
    companion object {
        // The private constructor means this is the only instance, and invoke hands it out.
        private val singleton = TimeWarpPriceConfigParser()
        operator fun invoke() = singleton
    }
}
