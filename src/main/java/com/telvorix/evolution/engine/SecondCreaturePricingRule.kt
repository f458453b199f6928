/*
 * Prices a creature from a base of diamonds equal to its level, passed through
 * PurchaseMultiplierCreaturePricingRule. For example, a level 3 creature starts from 3 diamonds.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class SecondCreaturePricingRule private constructor() {
    companion object {
        operator fun invoke(creature: Creature): PricingRule = PurchaseMultiplierCreaturePricingRule(
            creature,
            StaticPricingRule(Diamonds(creature.level.toLong()))
        )
    }
}
