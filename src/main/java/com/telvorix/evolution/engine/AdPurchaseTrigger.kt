/*
 * Fires when the ephemeral purchase history holds at least one purchase paid with an Ad. A missing
 * entry or a different kind of ephemeral item yields DoNothing. One stateless instance is shared.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

class AdPurchaseTrigger private constructor(): Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val previousPurchases = gameState.ephemeralState["ephemeral_purchase_history"]
        val ephemeralItem = previousPurchases?.ephemeralItem
        // The type check also smart-casts the item, giving access to purchases.
        if(ephemeralItem is EphemeralData.EphemeralPurchaseHistory) {
            return if(ephemeralItem.purchases.any { it.cost is Ad }) TriggerResult.DoSomething
            else TriggerResult.DoNothing
        }
        return TriggerResult.DoNothing
    }
    companion object {
        private val singleton = AdPurchaseTrigger()

        operator fun invoke(): AdPurchaseTrigger = singleton
    }
}
