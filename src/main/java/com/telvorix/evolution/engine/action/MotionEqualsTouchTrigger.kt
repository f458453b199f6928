/*
 * Touch trigger that fires when the touch's motion equals the motion it was built with.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class MotionEqualsTouchTrigger(private val motion: Motion) : TouchTrigger<TriggerResult> {
    override fun shouldTrigger(touchInput: TouchInput, gameTime: GameTime, gameState: GameState): TriggerResult {
        // Any other motion yields DoNothing, so each instance reacts to exactly one motion value.
        return if (motion == touchInput.motion) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
