/*
 * Contract for producing the purchase actions available in a given game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction

interface PurchaseGenerator {
    fun generatePurchases(gameState: GameState): List<GameAction.Purchase>
}
