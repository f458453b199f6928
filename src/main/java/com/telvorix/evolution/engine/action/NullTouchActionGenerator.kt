/*
 * Touch action generator that returns an empty action list for every touch input, time and state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

class NullTouchActionGenerator private constructor() : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState,
    ): List<GameAction> = listOf()

    companion object {
        private val singleton = NullTouchActionGenerator()

        // The constructor is private, so this operator makes NullTouchActionGenerator() return the
        // same singleton on each call.
        operator fun invoke(): NullTouchActionGenerator = singleton
    }
}
