/*
 * Returns the time_warp config entry's TimeWarpData, or defaultData when the entry is absent or
 * holds another value type.
 */
package com.telvorix.evolution.engine

data class TimeWarpConfigParser(
    private val defaultData: TimeWarpData = TimeWarpData()
) : GameConfigParser<TimeWarpData> {
    override fun parseConfig(gameState: GameState): TimeWarpData =
        (gameState.config["time_warp"] as ConfigHolder?)?.value as? TimeWarpData ?: defaultData
}
