/*
 * Turns one SpawnerInfo into a single spawn-interval upgrade purchase whatever the game state,
 * scaling the interval by 1000, so 5 becomes 5000.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction

data class SpawnerPurchaseGenerator(private val spawnerInfo: SpawnerInfo) : PurchaseGenerator{
    override fun generatePurchases(gameState: GameState): List<GameAction.Purchase> = listOf(
        GameAction.Purchase.SpawnIntervalUpgrade(
            price = spawnerInfo.price,
            spawnInterval = spawnerInfo.interval * 1000L,
            home = spawnerInfo.home
        )
    )
}
