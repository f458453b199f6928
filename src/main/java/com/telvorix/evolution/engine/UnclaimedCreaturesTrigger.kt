/*
 * Fires while the store's price list holds a creature item with any action priced in Token, which
 * signals that a creature can be claimed.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

class UnclaimedCreaturesTrigger private constructor() : Trigger<TriggerResult> {

    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState
    ): TriggerResult {
        // Non-creature items are ignored even if they carry a Token price.
        val purchaseAction = gameState
            .priceList
            .storeItems
            .filter {
                it.type is StoreItemType.Creature
            }
            .any {
                it.actions.any { action ->
                    // does the action have a non monetary price?
                    action.price is Token
                }
            }
        return if (purchaseAction) TriggerResult.DoSomething
        else TriggerResult.DoNothing
    }

    companion object {
        /**
         * Every invoke returns the same shared instance, and the trigger keeps no state of its
         * own.
         */
        operator fun invoke() = singleton

        private val singleton = UnclaimedCreaturesTrigger()
    }
}
