/*
 * Scales each base price by the creature's purchase count plus one once the creature has been
 * bought: a base of 100 with 2 purchases gives 300. Creatures never bought keep their base price.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

data class PurchaseMultiplierCreaturePricingRule(
    private val creature: Creature,
    private val pricingRule: PricingRule,
) : PricingRule {

    override fun createPrice(gameState: GameState): List<Currency> {
        val count = gameState.history.getPurchaseCount(creature).toDouble()
        return pricingRule.createPrice(gameState).map {
            if (count > 0.0) {
                it * (count + 1)
            } else it
        }
    }

}
