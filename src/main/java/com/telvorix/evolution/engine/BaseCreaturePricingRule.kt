/*
 * Prices a creature: a token of that creature when the wallet can cover it, otherwise a rule
 * chosen by how far the creature's level sits below the best merge reached so far.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

data class BaseCreaturePricingRule(
    private val creature: Creature,
    private val normalCreaturePricingRule: PricingRule = NormalCreaturePricingRule(
        creature = creature,
        CreaturePriceConfigParser()
    ),
    private val topCreaturePricingRule: PricingRule = TopCreaturePricingRule.invoke(creature),
    private val secondCreaturePricingRule: PricingRule = SecondCreaturePricingRule.invoke(creature),
    private val thirdCreaturePricingRule: PricingRule = ThirdCreaturePricingRule.invoke(creature)
) : PricingRule {
    override fun createPrice(gameState: GameState): List<Currency> {
        val token = Token(creature)
        if (gameState.wallet.adequateFunds((token))) {
            return listOf(token)
        }
        // Example: bestMerge 5 and level 4 give 1, so the second rule prices it; a gap of 3 or
        // more, or a negative gap, falls through to the normal rule.
        return when (gameState.history.bestMerge - creature.level) {
            0 -> topCreaturePricingRule.createPrice(gameState)
            1 -> secondCreaturePricingRule.createPrice(gameState)
            2 -> thirdCreaturePricingRule.createPrice(gameState)
            else -> normalCreaturePricingRule.createPrice(gameState)
        }
    }
}
