/*
 * Contract for a creature's price options; PriceListGenerator turns each returned currency into
 * one purchase choice.
 */
package com.telvorix.evolution.engine

interface PricingRule {
    fun createPrice(gameState: GameState): List<Currency>
}
