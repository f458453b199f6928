/*
 * A trigger that never fires: shouldTrigger returns TriggerResult.DoNothing for every time and
 * game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

class NeverTrigger private constructor(): Trigger<TriggerResult>{
    companion object{
        /**
         * A single shared instance, so every NeverTrigger() call returns the same object.
         */
        private val singleton = NeverTrigger()
        operator fun invoke() = singleton
    }
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult = TriggerResult.DoNothing
}
