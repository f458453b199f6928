/*
 * Turns a beat rule into a trigger: each check maps Allowed to DoSomething and anything else to
 * DoNothing, ignoring game time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class BeatsTrigger(
    private val beatsRule: BeatsRule
) : Trigger<TriggerResult> {

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (beatsRule.isAllowed(gameState) == ItemRuleResult.Allowed) {
           TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }

    companion object {
        /**
         * A shortcut that wraps the beat in a new rule and returns it typed as the trigger
         * interface.
         */
        operator fun invoke(beat: Beat): Trigger<TriggerResult> {
            return BeatsTrigger(BeatsRule(beat))
        }
    }

}
