package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

/**
 * TouchTriggers decide when a TouchAction will be triggered.
 */
interface TouchTrigger<T> {
    /**
     * Evaluated per touch input. What T reports is left to each implementation.
     */
    fun shouldTrigger(touchInput: TouchInput, gameTime: GameTime, gameState: GameState): T
}
