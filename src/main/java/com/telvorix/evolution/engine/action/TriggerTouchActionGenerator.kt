/*
 * Gates a wrapped touch action generator behind a touch trigger, so actions are produced only when
 * the trigger reports DoSomething.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class TriggerTouchActionGenerator(
    private val trigger: TouchTrigger<TriggerResult>,
    private val touchActionGenerator: TouchActionGenerator,
) : TouchActionGenerator {

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        // Any other TriggerResult yields an empty list, and the wrapped generator is not called at
        // all for that input.
        return if (trigger.shouldTrigger(touchInput, time, gameState) == TriggerResult.DoSomething) {
            touchActionGenerator.generateActions(touchInput, time, gameState)
        } else {
            emptyList()
        }
    }

    companion object {
        /**
         * Lets callers pass a plain Trigger; it is wrapped in EventTriggerTouchTriggerAdapter to
         * fill the touch-trigger slot.
         */
        operator fun invoke(
            trigger: Trigger<TriggerResult>,
            touchActionGenerator: TouchActionGenerator
        ): TouchActionGenerator =
            TriggerTouchActionGenerator(EventTriggerTouchTriggerAdapter(trigger), touchActionGenerator)
    }
}
