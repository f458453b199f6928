/*
 * Reads a time from the config under config.key. A String value is parsed with toLong(); a missing
 * or non-String entry falls back to defaultInterval.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

data class ConfigTimeParser(
    private val config: Config,
    private val defaultInterval: Long
) : TimeParser {
    override fun getTotalTime(gameState: GameState): Long {
        return (gameState.config[config.key] as ConfigHolder?)?.value.let {
            if (it is String) it.toLong() else defaultInterval
        }
    }
}
