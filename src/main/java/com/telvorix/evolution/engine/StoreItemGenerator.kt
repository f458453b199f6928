/*
 * Produces the list of store items for a given game state.
 */
package com.telvorix.evolution.engine

interface StoreItemGenerator {
    fun generateStoreItem(gameState: GameState): List<StoreItem>
}
