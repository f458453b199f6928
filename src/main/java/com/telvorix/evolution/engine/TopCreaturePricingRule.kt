/*
 * Prices a creature at a fixed amount of Diamonds: its level times 2.2, so level 5 gives
 * Diamonds(5) multiplied by 2.2.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class TopCreaturePricingRule private constructor() {
    companion object {
        private const val BASE_MULITPLE = 2.2
        operator fun invoke(creature: Creature): PricingRule {
            return StaticPricingRule(Diamonds(creature.level.toLong()) * BASE_MULITPLE)
        }
    }
}
