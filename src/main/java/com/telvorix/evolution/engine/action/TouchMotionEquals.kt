/*
 * A touch trigger that returns DoSomething only when the input's motion equals the configured one.
 * Game time and game state are not read.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class TouchMotionEquals(
    private val motion: Motion
) : TouchTrigger<TriggerResult> {
    override fun shouldTrigger(
        touchInput: TouchInput,
        gameTime: GameTime,
        gameState: GameState
    ): TriggerResult {
        // Compared with Motion's equals, so whether two motions match depends on how Motion
        // defines equality.
        return if (motion == touchInput.motion) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
