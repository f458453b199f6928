/*
 * Prices the auto popper for one era from purchase history: a free Claim until a purchase of that
 * era's model is recorded, then one diamond each time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class AutoPopperPricingRule(
    private val era: GameObjectModel.Home.Background
) : PricingRule {
    /**
     * Built once per rule and used only as the lookup key for getPurchaseCount, so its interval
     * and pops matter only insofar as they make it match recorded purchases.
     */
    private val model = AutoPopper(TimedTrigger(1L), 1, era)
    override fun createPrice(gameState: GameState): List<Currency> {
        // The first auto popper of an era can be claimed for free
        return when (gameState.history.getPurchaseCount(model)) {
            0 -> listOf(Claim())
            else -> listOf(Diamonds(1L))
        }
    }
}
