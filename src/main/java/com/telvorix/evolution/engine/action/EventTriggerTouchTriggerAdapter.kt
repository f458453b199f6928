/*
 * Adapts a plain trigger to the touch-trigger interface so it can be used where a touch trigger is
 * expected.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class EventTriggerTouchTriggerAdapter(
	private val trigger: Trigger<TriggerResult>
) : TouchTrigger<TriggerResult> {

	override fun shouldTrigger(
		touchInput: TouchInput,
		gameTime: GameTime,
		gameState: GameState
	): TriggerResult {
		// The touch input is ignored, and only the game time and state reach the wrapped trigger.
		return trigger.shouldTrigger(gameTime, gameState)
	}
}
