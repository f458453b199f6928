/*
 * Combines several store item generators into one by concatenating the items each produces for the
 * same game state, in list order.
 */
package com.telvorix.evolution.engine

data class MergeStoreItemGenerator(private val storeItemGenerators: List<StoreItemGenerator>): StoreItemGenerator {
    override fun generateStoreItem(gameState: GameState): List<StoreItem> {
        return storeItemGenerators.map { it.generateStoreItem(gameState) }.flatten()
    }
}
