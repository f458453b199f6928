/*
 * Produces exactly one Boost store item per call. Its details come from the current game state and
 * its purchase actions are the fixed ones given at construction.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction

data class BoostStoreItemGenerator(private val itemDetailGenerator: ItemDetailGenerator, private val actions: List<GameAction.Purchase>): StoreItemGenerator {
    override fun generateStoreItem(gameState: GameState): List<StoreItem> = listOf(
        StoreItem(itemDetailGenerator.createItemDetail(gameState), StoreItemType.Boost, actions)
    )
}
