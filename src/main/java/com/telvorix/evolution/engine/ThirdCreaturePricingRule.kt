/*
 * Prices a creature by merging two options: BASE_PRICE diamonds scaled by the creature's purchase
 * multiplier, and a static Ad price.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class ThirdCreaturePricingRule private constructor() {
    companion object {
        private const val BASE_PRICE = 5L

        /**
         * Callers get a PricingRule, never this class.
         */
        operator fun invoke(creature: Creature): PricingRule =
            MergePricingRule(
                listOf(
                    PurchaseMultiplierCreaturePricingRule(
                        creature,
                        StaticPricingRule(Diamonds(BASE_PRICE))
                    ),
                    StaticPricingRule(Ad())
                )
            )
    }
}
