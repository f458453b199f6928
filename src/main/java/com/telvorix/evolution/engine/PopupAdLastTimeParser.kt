/*
 * Reads the last popup ad time from config as a Long, accepting several value types.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

class PopupAdLastTimeParser private constructor() : TimeParser {
    override fun getTotalTime(gameState: GameState): Long {
        // If the key is missing, the value is null and the result falls to 0.
        val lastTime = gameState.config[Config.PopupAdLastTime().key]?.value
        // Int and Long values convert directly. A String is parsed with toLong, which throws on
        // non-numeric text. Any other type gives 0.
        return when(lastTime) {
            is Int -> lastTime.toLong()
            is Long -> lastTime
            is String -> lastTime.toLong()
            else -> 0L
        }
    }
    companion object {
        private val singleton = PopupAdLastTimeParser()

        operator fun invoke() : PopupAdLastTimeParser {
            return singleton
        }
    }
}
