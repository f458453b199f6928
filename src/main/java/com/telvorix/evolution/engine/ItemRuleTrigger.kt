/*
 * Adapts an ItemRule into a Trigger that consults the rule on every check and ignores the game
 * time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

internal data class ItemRuleTrigger(
    private val itemRule: ItemRule,
) : Trigger<TriggerResult> {
    override fun reset() {
        super.reset()
    }

    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState,
    ): TriggerResult {
        // Allowed becomes DoSomething and Denied becomes DoNothing, so the rule alone decides
        // whether the trigger fires.
        return itemRule.isAllowed(gameState).let {
            when (it) {
                ItemRuleResult.Allowed -> TriggerResult.DoSomething
                ItemRuleResult.Denied -> TriggerResult.DoNothing
            }
        }
    }
}
