/*
 * Turns a rule check into a trigger decision: shouldTrigger ignores game time and asks the rule
 * master whether the event is allowed in the current state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.rules.NormalRuleMaster
import com.telvorix.evolution.engine.rules.RuleMaster
import com.telvorix.evolution.engine.time.GameTime

internal data class EventAllowedTrigger(
    private val event: Event,
    private val ruleMaster: RuleMaster = NormalRuleMaster(),
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult =
        ruleMaster.isEventAllowed(event, gameState).let {
            // Only EventResult.Success fires; any other result yields DoNothing.
            when (it) {
                is EventResult.Success -> TriggerResult.DoSomething
                else -> TriggerResult.DoNothing
            }
        }

    /**
     * Keeps no state between calls, so there is nothing to clear.
     */
    override fun reset() {}
}
