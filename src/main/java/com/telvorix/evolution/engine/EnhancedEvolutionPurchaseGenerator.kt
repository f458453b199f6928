/*
 * A purchase generator that ignores the game state and returns a one-element list with a
 * SpawnCreatureUpgrade for the fixed price and creature model.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class EnhancedEvolutionPurchaseGenerator(
    private val price: Currency,
    private val creatureToSpawn: GameObjectModel
) : PurchaseGenerator {

    companion object {
        /**
         * Exposes the data class through its PurchaseGenerator type.
         */
        operator fun invoke(
            price: Currency,
            creatureToSpawn: GameObjectModel
        ): PurchaseGenerator {
            return EnhancedEvolutionPurchaseGenerator(price, creatureToSpawn)
        }
    }

    override fun generatePurchases(gameState: GameState): List<GameAction.Purchase> {
        return listOf(
            GameAction.Purchase.SpawnCreatureUpgrade(
                price,
                creatureToSpawn
            )
        )
    }
}
