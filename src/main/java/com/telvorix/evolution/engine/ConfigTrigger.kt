/*
 * Yields DoSomething when the config entry for key equals the wrapped expectedValue, and DoNothing
 * otherwise.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class ConfigTrigger(
    private val key: String,
    private val expectedValue: Any
) : Trigger<TriggerResult> {

    /**
     * Built once at construction, so a Number expectedValue throws NumbersNotAllowedException as
     * soon as the trigger is created. Matching uses data-class equality on value and json.
     */
    private val configHolder = ConfigHolder(expectedValue)

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val currentValue = gameState.config[key]
        return if (currentValue == configHolder) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
