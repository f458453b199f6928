/*
 * Wraps a touch trigger so that after the wrapped trigger first returns DoSomething, every later
 * call returns DoSomething without consulting it again. Results other than DoSomething come back
 * as DoNothing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.TouchTrigger
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class LatchingTouchTrigger(private val touchTrigger: TouchTrigger<TriggerResult>) :
    TouchTrigger<TriggerResult> {
    /**
     * This field is declared in the class body, so the data class equals and hashCode ignore it.
     * Two wrappers of the same trigger compare equal even when only one is latched.
     */
    private var latched: Boolean = false

    override fun shouldTrigger(
        touchInput: TouchInput,
        gameTime: GameTime,
        gameState: GameState
    ): TriggerResult {
        return if (latched) {
            TriggerResult.DoSomething
        } else {
            val result = touchTrigger.shouldTrigger(touchInput, gameTime, gameState)
            if (result == TriggerResult.DoSomething) {
                latched = true
                TriggerResult.DoSomething
            } else {
                TriggerResult.DoNothing
            }
        }
    }

}
