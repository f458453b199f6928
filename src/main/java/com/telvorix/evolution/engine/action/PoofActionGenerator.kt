/*
 * Turns a touch into the TouchedPoof action only when the touch motion is Up, so any other motion
 * yields no actions. Time and state are unused.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

class PoofActionGenerator private constructor() : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState,
    ): List<GameAction> =
        if (touchInput.motion == Motion.Up) {
            listOf(GameAction.TouchedPoof)
        } else {
            emptyList()
        }

    companion object {
        /**
         * This instance is public, so it can be read directly as well as through invoke.
         */
        val singleton = PoofActionGenerator()

        operator fun invoke(): PoofActionGenerator = singleton
    }
}
